/*
 * Lists video albums in a RecyclerView using the same item_album row layout as the photo albums.
 * Each row shows the album name, its video count and the first video's thumbnail as a cover.
 * onCreateViewHolder inflates the binding, and onBindViewHolder fills in the texts and starts the
 * Glide load. The holder's bind then attaches a click that passes the album to albumCallback.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BindingViewHolder
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AlbumVideoModel
import com.bumptech.glide.Glide
import app.binding.ContentLayoutBindingBase
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

 class AlbumVideoAdapter(
    private val context: Context,
    private val albumList: ArrayList<AlbumVideoModel>,
    val albumCallback: (AlbumVideoModel) -> Unit
) : RecyclerView.Adapter<AlbumVideoAdapter.AlbumVideoViewHolder>() {

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onBindViewHolder(holder: AlbumVideoViewHolder, position: Int) {
        holder.binding.titleText.text = albumList[position].nameAlbum
        holder.binding.subtitleText.text = albumList[position].listVideo.size.toString()
        // The cover comes from listVideo[0].thumbnailVideo, so every album must contain at least
        // one video or this throws IndexOutOfBoundsException.
        Glide.with(context)
            .load(albumList[position].listVideo[0].thumbnailVideo)
            .placeholder(R.drawable.img_placeholder_photo)
            .error(R.drawable.img_placeholder_photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.photoImage)
        holder.bind(albumList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumVideoViewHolder {
        val binding = DataBindingUtil.inflate<ContentLayoutBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_album,
            parent,
            false
        )
        return AlbumVideoViewHolder(binding)
    }


    inner class AlbumVideoViewHolder(mBinding: ContentLayoutBindingBase) :
        BindingViewHolder<AlbumVideoModel>(mBinding) {
        val binding: ContentLayoutBindingBase = mBinding

        /**
         * bind runs on every rebind. Replacing the listener keeps a recycled row pointing at the
         * album it shows now, not the one it showed before.
         */
        override fun bind(obj : AlbumVideoModel) {
            binding.contentLayout.setOnClickListener {
                albumCallback(obj)
            }
        }
    }



}
