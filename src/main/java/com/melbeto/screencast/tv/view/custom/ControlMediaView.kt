package com.melbeto.screencast.tv.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ControlMediaView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
