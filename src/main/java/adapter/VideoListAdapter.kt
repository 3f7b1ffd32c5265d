/*
 * Shows videos in a RecyclerView with an optional native ad row and a trailing bottom-space row.
 * Whether the ad appears is decided at construction; afterwards removeAd can only turn it off.
 * getItemCount and getItemViewType lay out the rows, and onBindViewHolder maps adapter positions
 * back to videoList indexes. Video clicks and ad rendering both go to the listener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BindingViewHolder
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.VideoModel
import com.bumptech.glide.Glide
import app.binding.ItemNativeAdBinding
import app.binding.LabelItemBindingBase
import app.binding.SpaceBase
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import util.NetworkChecker
import util.ClickGuard
import util.DurationFormatter
import h2.PremiumStatus

class VideoListAdapter(
    private val context: Context,
    private val videoList: ArrayList<VideoModel>,
    private val listener: VideoClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val videoViewType = 1
    private val bottomSpaceViewType = 2
    /**
     * onCreateViewHolder picks the holder by comparing against all three types, so the value 0
     * must stay distinct from videoViewType and bottomSpaceViewType.
     */
    private var adViewType = 0
    private var adPosition = 0
    /**
     * This is computed once, so later premium or network changes are not picked up.
     */
    private var adEnabled = !PremiumStatus.isPremiumMember() && NetworkChecker.isNetworkAvailable(context)

    override fun getItemCount(): Int {
        // One extra row holds the bottom space, plus one more for the ad: 10 videos give 12 rows
        // with the ad and 11 without it.
        return if (adEnabled) videoList.size + 2 else videoList.size + 1
    }

    /**
     * With the ad on, 10 videos lay out as the ad at 0, videos at 1 to 10 and the space at 11.
     * Without the ad, the videos sit at 0 to 9 and the space at 10.
     */
    override fun getItemViewType(position: Int): Int {
        return if (adEnabled) {
            when (position) {
                adPosition -> adViewType
                videoList.size + 1 -> bottomSpaceViewType
                else -> videoViewType
            }
        } else {
            when (position) {
                videoList.size -> bottomSpaceViewType
                else -> videoViewType
            }
        }
    }

    /**
     * Counts and view types are read again on the next layout, after adEnabled is already false,
     * so the list then has one row fewer.
     */
    fun removeAd() {
        notifyItemRemoved(adPosition)
        adEnabled = false
    }

    interface VideoClickListener {
        fun onVideoClick(video: VideoModel)
        fun showAd(parent: ViewGroup, callback: BaseFragment.AdCallback)
    }

    fun appendVideos(listVideo: ArrayList<VideoModel>) {
        videoList.addAll(listVideo)
        // The insert starts at the new count minus the space row minus the added items. With the
        // ad on, 10 old and 3 new videos give itemCount 15, so the insert starts at 11, right
        // after video rows 1 to 10. Without the ad, it starts at 10.
        notifyItemRangeInserted(itemCount - 1 - listVideo.size, listVideo.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            var adjustedPosition = position

            // Check if the ad is enabled and adjust the position if necessary
            if (adEnabled) {
                // Rows after the ad shift by one; for example, position 3 shows videoList[2].
                if (position > adPosition) {
                    adjustedPosition = position - 1
                }
            }

            // Glide image loading
            Glide.with(context)
                .load(videoList[adjustedPosition].pathVideo)
                .placeholder(R.drawable.img_placeholder_photo)
                .error(R.drawable.img_placeholder_photo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageView)

            // Set label text with formatted duration
            val durationText =
                DurationFormatter.format(videoList[adjustedPosition].durationInMillis, true)
            holder.binding.labelText.text = durationText

            // Bind the ViewHolder with the video item
            holder.bind(videoList[adjustedPosition])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == adViewType) {
            val binding = DataBindingUtil.inflate<ItemNativeAdBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_native_ad,
                parent,
                false
            )
            return NativeAdViewHolder(binding)
        } else if (viewType == bottomSpaceViewType) {
            val binding = DataBindingUtil.inflate<SpaceBase>(
                LayoutInflater.from(parent.context),
                R.layout.item_bottom_space,
                parent,
                false
            )
            return BottomSpaceViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LabelItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.item_video,
                parent,
                false
            )
            return VideoViewHolder(binding)
        }

    }


    inner class VideoViewHolder(mBinding: LabelItemBindingBase) :
        BindingViewHolder<VideoModel>(mBinding) {
        val binding: LabelItemBindingBase = mBinding

        override fun bind(obj: VideoModel) {
            binding.root.setOnClickListener {
                if (ClickGuard.instance.isAllowed()) {
                    listener.onVideoClick(obj)
                }

            }

        }
    }

    inner class NativeAdViewHolder(mBinding: ItemNativeAdBinding) :
        BindingViewHolder<Any>(mBinding) {
        val binding: ItemNativeAdBinding = mBinding

        /**
         * The ad is requested once, when the holder is created, not on each bind.
         */
        init {
            loadNativeAd()
        }

        fun loadNativeAd() {
            if (!adEnabled) {
                removeAd()
                return
            }
            // The shimmer placeholder stays visible until onAdLoaded stops it and sets it to GONE.
            // onAdFailed drops the ad row.
            listener.showAd(binding.nativeAdContainer, object : BaseFragment.AdCallback {
                override fun onAdLoaded() {
                    binding.shimmerContainer.stopShimmer()
                    binding.shimmerContainer.hideShimmer()
                    binding.shimmerContainer.visibility =
                        View.GONE
                }

                override fun onAdFailed() {
                    removeAd()
                }

                override fun onAdClosed() {
                }

            })


        }
    }


    inner class BottomSpaceViewHolder(mBinding: SpaceBase) :
        BindingViewHolder<Any>(mBinding) {
        val binding: SpaceBase = mBinding
    }
}
