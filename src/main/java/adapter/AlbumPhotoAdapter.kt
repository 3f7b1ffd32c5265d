/*
 * Lists photo albums in a RecyclerView, one item_album row per album showing its name, its photo
 * count and its first photo as a cover. onCreateViewHolder inflates the row binding.
 * onBindViewHolder fills in the texts, starts a Glide load and then calls the holder's bind. bind
 * wires a click that hands the album to albumCallback.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BindingViewHolder
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.AlbumPhotoModel
import com.bumptech.glide.Glide
import app.binding.ContentLayoutBindingBase
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AlbumPhotoAdapter(
    private val context: Context,
    private val albumList: ArrayList<AlbumPhotoModel>,
    val albumCallback: (AlbumPhotoModel) -> Unit
) : RecyclerView.Adapter<AlbumPhotoAdapter.AlbumPhotoViewHolder>() {

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onBindViewHolder(holder: AlbumPhotoViewHolder, position: Int) {
        holder.binding.titleText.text = albumList[position].nameAlbum
        holder.binding.subtitleText.text = albumList[position].photoList.size.toString()
        // The album's first photo is the cover, so photoList must hold at least one entry or this
        // index throws. The placeholder shows while the image loads and also when the load fails.
        Glide.with(context)
            .load(albumList[position].photoList[0].dataUri)
            .placeholder(R.drawable.img_placeholder_photo)
            .error(R.drawable.img_placeholder_photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.photoImage)
        // Each rebind sets a fresh click listener, so a recycled row reports the album now at this
        // position rather than its earlier one.
        holder.bind(albumList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumPhotoViewHolder {
        val binding = DataBindingUtil.inflate<ContentLayoutBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_album,
            parent,
            false
        )
        return AlbumPhotoViewHolder(binding)
    }


    inner class AlbumPhotoViewHolder(mBinding: ContentLayoutBindingBase) :
        BindingViewHolder<AlbumPhotoModel>(mBinding) {
        val binding: ContentLayoutBindingBase = mBinding

        override fun bind(obj : AlbumPhotoModel) {
            binding.contentLayout.setOnClickListener {
                albumCallback(obj)
            }
        }
    }

}
