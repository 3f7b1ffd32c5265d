/*
 * Shows audio tracks in a RecyclerView with an optional native ad row and a bottom-space row at
 * the end. The flags showAd and adPosition map adapter positions onto the audio list. getItemCount
 * and getItemViewType add the extra rows, and onBindViewHolder shifts positions past the ad back
 * to list indexes. The ad row's holder asks the Listener to fill its container. When the ad fails
 * or ads are off, that holder calls removeAd, which drops the ad row from the count. Taps on a
 * track reach the Listener through ClickGuard.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.binding.AudioItemBase
import app.binding.ItemNativeAdBinding
import app.binding.SpaceBase
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.base.BaseFragment
import com.melbeto.screencast.tv.model.AudioModel
import com.bumptech.glide.Glide
import util.NetworkChecker
import util.ClickGuard
import h2.PremiumStatus
import base.BindingViewHolder

class AudioAdapter(
    private val context: Context,
    list: ArrayList<AudioModel>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val audioList = list
    private val audioViewType = 1
    /**
     * Decided once at construction from premium status and connectivity; after that only removeAd
     * changes it, and only to false.
     */
    private var showAd = !PremiumStatus.isPremiumMember() && NetworkChecker.isConnected(context)
    private val bottomViewType = 2
    /**
     * The ad row's view type and index. With these defaults the ad is the first row, and type 0
     * stays apart from the audio (1) and bottom (2) types that onCreateViewHolder uses to pick a
     * layout.
     */
    var adViewType = 0
    var adPosition = 0


    /**
     * Reports the ad row as removed and turns showAd off, so getItemCount falls by one and
     * onBindViewHolder stops shifting positions past the ad.
     */
    fun removeAd() {
        notifyItemRemoved(adPosition)
        showAd = false
    }

    override fun getItemCount(): Int {
        // One extra row for the bottom space, plus one for the ad when it is shown; for 3 tracks
        // that is 5 rows with the ad or 4 without.
        return if (showAd) {
            audioList.size + 2
        } else {
            audioList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showAd) {
            when (position) {
                // The ad index is tested first, so it wins over the other cases; the bottom row is
                // the last index, audioList.size + 1 with the ad and audioList.size without.
                adPosition -> {
                    adViewType
                }
                audioList.size + 1 -> {
                    bottomViewType
                }
                else -> {
                    audioViewType
                }
            }
        } else {
            when (position) {
                audioList.size -> {
                    bottomViewType
                }
                else -> {
                    audioViewType
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AudioViewHolder) {
            // Example with the ad at 0 and 3 tracks: adapter position 2 reads audioList[1];
            // without the ad, position 2 reads audioList[2].
            var pos = position
            // Rows after the ad are shifted by one
            if (showAd && pos > adPosition) {
                pos -= 1
            }
            // The same placeholder image shows while albumArt loads and when loading fails.
            Glide.with(context).load(audioList[pos].albumArt)
                .placeholder(R.drawable.img_placeholder_audio)
                .error(R.drawable.img_placeholder_audio)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.mBinding.imageView)
            holder.mBinding.nameText.text = audioList[pos].name
            holder.mBinding.artistText.text = audioList[pos].artist

            // Called on each bind so a recycled holder's click handler gets the track it now
            // shows.
            holder.bind(audioList[pos])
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
        val binding: AudioItemBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_audio, parent, false
        )
        return AudioViewHolder(binding)
    }

    inner class BottomSpaceViewHolder(private val mBinding: SpaceBase) :
        BindingViewHolder<Any>(mBinding)

    inner class NativeAdViewHolder(val mBinding: ItemNativeAdBinding) :
        BindingViewHolder<Any>(mBinding) {
        /**
         * The ad is requested once, when the holder is created, not on each bind.
         */
        init {
            loadNativeAd()
        }

        fun loadNativeAd() {
            // With ads turned off, the row is removed instead of asking for an ad.
            if (!showAd) {
                removeAd()
                return
            }
            listener.showNativeAd(mBinding.nativeAdContainer,
                object : BaseFragment.AdCallback {
                    override fun onAdLoaded() {
                        // Once the ad has loaded, the shimmer placeholder is stopped and taken out
                        // of the layout.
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
     * Callbacks to the host: a tapped track, and a request to put a native ad into the given
     * container and report back through AdCallback.
     */
    interface Listener {
        fun onAudioClick(audioModel: AudioModel)
        fun showNativeAd(parent: ViewGroup, callback: BaseFragment.AdCallback)
    }

    inner class AudioViewHolder(val mBinding: AudioItemBase) :
        BindingViewHolder<AudioModel>(mBinding) {
        override fun bind(obj: AudioModel) {
            mBinding.rootLayout.setOnClickListener {
                onItemClick(obj)
            }
        }

        private fun onItemClick(obj: AudioModel) {
            // The tap reaches the listener only when ClickGuard.allowClick() returns true.
            if (ClickGuard.allowClick()) {
                listener.onAudioClick(obj)
            }
        }

    }
}
