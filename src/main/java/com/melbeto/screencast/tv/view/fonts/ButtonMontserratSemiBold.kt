/*
 * Sets the cached Montserrat SemiBold typeface from Fonts on a button in its constructor, which
 * layout inflation also calls.
 */
package com.melbeto.screencast.tv.view.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonMontserratSemiBold(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    init {
        typeface = Fonts.get(context, "Montserrat-SemiBold")
    }
}
