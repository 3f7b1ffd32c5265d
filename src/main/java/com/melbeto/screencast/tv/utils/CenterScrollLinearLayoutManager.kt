/*
 * Provides a LinearLayoutManager whose smooth scrolls end with the target item centred in the
 * RecyclerView, at a slower speed. smoothScrollToPosition gives each request to a new
 * CenterSmoothScroller, which works out the centring offset and the time per pixel.
 */
package com.melbeto.screencast.tv.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterScrollLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean): super(context, orientation,reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    internal class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // Offset that puts the view's center on the center of the box.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: box 0..1000 and view 100..300 give 500 - 200 = 300, so the view moves 300
            // px and its center lands at 500. The snapPreference argument is ignored.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is the time in milliseconds per pixel. At 320 dpi it is 50/320 = 0.15625 ms, so
            // scrolling 1000 px takes about 156 ms.
            return 50f / displayMetrics.densityDpi
        }
    }
    companion object {
    }
}
