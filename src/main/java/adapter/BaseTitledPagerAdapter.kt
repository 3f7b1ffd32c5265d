/*
 * Backs a ViewPager with a list that only grows: each page view doubles as its own key object,
 * attached to the container when instantiated and detached when destroyed.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages are plain views, shown in the order they were added.
 */
open class BaseTitledPagerAdapter : PagerAdapter() {
    private val pages = ArrayList<View>()

    fun addPage(view: View) {
        pages.add(view)
        // The pager must learn of the count change before its next layout, or it will not show the
        // new page.
        notifyDataSetChanged()
    }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
