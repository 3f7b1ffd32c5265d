/*
 * Shows photos in a RecyclerView with an optional native ad row and a bottom-space row at the end,
 * and can append more photos. getItemCount and getItemViewType use showAd and adPosition to add
 * the extra rows. onBindViewHolder turns an adapter position back into a list index. The ad holder
 * fills its container through the Listener and drops the ad row through removeAd when the ad fails
 * or ads are off. A photo tap reports the list index, not the adapter position, to the Listener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.binding.ItemCardImageBinding
import app.binding.ItemNativeAdBinding
import app.binding.SpaceBase
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.PhotoModel
import com.bumptech.glide.Glide
import util.NetworkChecker
import h2.PremiumStatus
import base.BindingViewHolder

class PhotoAdapter(
    private val context: Context,
    list: ArrayList<PhotoModel>,
    private val listener: Listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val photos = list
    private val photoViewType = 1
    /**
     * Fixed at construction from premium status and connectivity; after that only removeAd changes
     * it, and only to false.
     */
    private var showAd = !PremiumStatus.isPremiumMember() && NetworkChecker.isConnected(context)
    private val bottomViewType = 2

    var adViewType = 0
    /**
     * Index and view type of the ad row. With these defaults the ad is first, and type 0 stays
     * apart from the photo (1) and bottom (2) types that onCreateViewHolder switches on.
     */
    var adPosition = 0

    /**
     * After this, getItemCount is one lower and onBindViewHolder stops shifting positions past the
     * ad.
     */
    fun removeAd() {
        notifyItemRemoved(adPosition)
        showAd = false
    }

    override fun getItemCount(): Int {
        // For 10 photos: 12 rows with the ad (ad, 10 photos, bottom space) or 11 without.
        return if (showAd) {
            photos.size + 2
        } else {
            photos.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showAd) {
            when (position) {
                // The ad index is checked first; the last index is the bottom space, photos.size +
                // 1 with the ad and photos.size without.
                adPosition -> {
                    adViewType
                }

                photos.size + 1 -> {
                    bottomViewType
                }

                else -> {
                    photoViewType
                }
            }
        } else {
            when (position) {
                photos.size -> {
                    bottomViewType
                }

                else -> {
                    photoViewType
                }
            }
        }
    }

    fun addPhotos(photoModels: ArrayList<PhotoModel>) {
        // itemCount is read after addAll, so it already counts the new rows. Example with the ad
        // at 0 and 10 photos, adding 5: itemCount is 17, rows 11 to 15 are inserted and the bottom
        // space moves to 16. This holds while the ad row sits before the new rows.
        photos.addAll(photoModels)
        // New rows sit just before the bottom space row
        notifyItemRangeInserted(itemCount - 1 - photoModels.size, photoModels.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            // Example with the ad at 0: adapter position 3 reads photos[2]; without the ad it
            // reads photos[3].
            var pos = position
            // Rows after the ad are shifted by one
            if (showAd && pos > adPosition) {
                pos -= 1
            }
            // The same placeholder shows while dataUri loads and when loading fails.
            Glide.with(context).load(photos[pos].dataUri)
                .placeholder(R.drawable.img_placeholder_photo)
                .error(R.drawable.img_placeholder_photo)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.mBinding.imageView)
            // The list index, not the adapter position, goes to the click handler. It is set again
            // on each bind, so a recycled holder reports the photo it now shows.
            holder.bindPosition(pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == adViewType) {
            val binding: ItemNativeAdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_native_ad, parent, false
            )
            return NativeAdViewHolder(binding)
        } else if (viewType == bottomViewType) {
            val binding: SpaceBase = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_bottom_space, parent, false
            )
            return BottomSpaceViewHolder(binding)
        }
        val binding: ItemCardImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_photo, parent, false
        )
        return PhotoViewHolder(binding)
    }

    inner class BottomSpaceViewHolder(private val mBinding: SpaceBase) :
        BindingViewHolder<Any>(mBinding)

    inner class NativeAdViewHolder(val mBinding: ItemNativeAdBinding) :
        BindingViewHolder<Any>(mBinding) {
        /**
         * The ad is requested once, when the holder is created.
         */
        init {
            loadNativeAd()
        }

        fun loadNativeAd() {
            // With ads off, the row is removed rather than filled.
            if (!showAd) {
                removeAd()
                return
            }
            listener.showNativeAd(mBinding.nativeAdContainer,
                object : BaseFragment.AdCallback {
                    override fun onAdLoaded() {
                        // A loaded ad replaces the shimmer placeholder, which is stopped and
                        // hidden.
                        mBinding.shimmerContainer.stopShimmer()
                        mBinding.shimmerContainer.hideShimmer()
                        mBinding.shimmerContainer.visibility = View.GONE
                    }

                    override fun onAdFailed() {
                        // A failed ad removes its row from the list.
                        removeAd()
                    }

                    override fun onAdClosed() {

                    }
                })
        }
    }

    /**
     * Host callbacks: a photo tap with its index in photos, and a request to place a native ad in
     * the given container and report back through AdCallback.
     */
    interface Listener {
        fun onPhotoClick(position: Int)
        fun showNativeAd(parent: ViewGroup, callback: BaseFragment.AdCallback)
    }

    inner class PhotoViewHolder(val mBinding: ItemCardImageBinding) :
        BindingViewHolder<PhotoModel>(mBinding) {
        fun bindPosition(position: Int) {
            mBinding.cardView.setOnClickListener {
                onItemClick(position)
            }
        }

        private fun onItemClick(position: Int) {
            listener.onPhotoClick(position)
        }

    }
}
