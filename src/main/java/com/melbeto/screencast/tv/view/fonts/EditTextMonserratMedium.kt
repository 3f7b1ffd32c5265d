/*
 * Sets the cached Montserrat Medium typeface from Fonts on an edit text in its constructor, which
 * layout inflation also calls.
 */
package com.melbeto.screencast.tv.view.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextMonserratMedium(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        typeface = Fonts.get(context, "Montserrat-Medium")
    }
}
