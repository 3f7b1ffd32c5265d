/*
 * Walks the user through four illustrated steps in a ViewPager with a dots indicator. initData
 * builds each page from guide_layout through createGuideLayout, then attaches the adapter, the
 * page listener and the indicator. The back and next buttons move one page at a time, and
 * onPageSelected keeps back hidden on the first page. Unlike the other dialogs, this one stays
 * cancelable, so back press can also close it.
 */
package app.dialog

import adapter.BaseTitledPagerAdapter
import adapter.TitledPagerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import base.BaseDialog

import com.melbeto.screencast.tv.R
import com.bumptech.glide.Glide

import app.binding.AbstractDialogGuideBinding

class GuideDialog(context: Context) : BaseDialog<AbstractDialogGuideBinding>(context), View.OnClickListener,
    ViewPager.OnPageChangeListener {

    override fun getLayoutId() = R.layout.dialog_guide

    override fun initData() {
        // Pages are added in display order, and the last-page index used by the next button
        // depends on there being exactly these four.
        val pagerAdapter: BaseTitledPagerAdapter = TitledPagerAdapter()
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val text = mContext.resources.getString(R.string.go_to_the_website_containing_the_video_you_want_to_stream)
        pagerAdapter.addPage(
            createGuideLayout(
                inflater,
                R.drawable.img_guide_1,
                text
            )
        )
        val copyLinkText = mContext.resources.getString(R.string.copy_the_video_link_you_want_to_cast_to_the_tv)
        pagerAdapter.addPage(
            createGuideLayout(
                inflater,
                R.drawable.img_guide_2,
                copyLinkText
            )
        )
        val pasteLinkText = mContext.resources.getString(R.string.paste_the_link_you_just_copied_into_the_search_bar)
        pagerAdapter.addPage(
            createGuideLayout(
                inflater,
                R.drawable.img_guide_3,
                pasteLinkText
            )
        )
        val selectCastText = mContext.resources.getString(R.string.after_displaying_search_results_select_cast_to_tv_button)
        pagerAdapter.addPage(
            createGuideLayout(
                inflater,
                R.drawable.img_guide_4,
                selectCastText
            )
        )
        mBinding.pager.adapter = pagerAdapter
        mBinding.pager.addOnPageChangeListener(this)
        mBinding.dotsIndicator.setViewPager(mBinding.pager)
    }

    override fun initView() {
        setCancelable(true)
        mBinding.back.setOnClickListener(this)
        mBinding.next.setOnClickListener(this)
    }

    fun createGuideLayout(
        inflater: LayoutInflater,
        imgRes: Int,
        title: String,
    ): LinearLayout {
        // The layout is inflated with no parent, so the root of guide_layout must be a
        // LinearLayout for this cast to pass. The detached view is returned for the caller to add
        // as a page.
        val layout = inflater.inflate(
            R.layout.guide_layout, null
        ) as LinearLayout
        Glide.with(mContext).load(imgRes).into(layout.findViewById<View>(R.id.imv_guide_layout__image) as ImageView)
        (layout.findViewById<View>(R.id.txv_guide_layout__text) as TextView).text = title
        return layout
    }

    override fun onClick(v: View?) {
        if (v === mBinding.back) {
            // On page 0, back does nothing, which matches onPageSelected hiding the button there.
            if (mBinding.pager.currentItem > 0) {
                mBinding.pager.setCurrentItem(
                    mBinding.pager.currentItem - 1
                )
            }
        } else if (v === mBinding.next) {
            // Last of the four pages closes the guide
            if (mBinding.pager.currentItem < 3) {
                mBinding.pager.setCurrentItem(
                    mBinding.pager.currentItem + 1
                )
            } else {
                // This is reached only from index 3, the last page. For example, next on index 2
                // first steps to 3, and the following press lands here.
                dismiss()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    /**
     * This runs for both button moves and swipes, so the back button's visibility follows the page
     * however it was reached.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            mBinding.back.visibility = View.GONE
        } else {
            mBinding.back.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
