/*
 * Sets the cached Montserrat Regular typeface from Fonts on a text view in its constructor, which
 * layout inflation also calls.
 */
package com.melbeto.screencast.tv.view.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewMontserratRegular(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Fonts.get(context, "Montserrat-Regular")
    }
}
