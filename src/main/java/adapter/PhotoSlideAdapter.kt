/*
 * Shows photos as thumbnails, marking the one at selectedIndex with a border. The selection
 * changes in two ways: from outside through updateSelection, or by tapping a row, which also
 * reports the new index to slideCallback. Both paths notify the old and the new position, so
 * onBindViewHolder redraws those two rows with the correct background.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BindingViewHolder
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.PhotoModel
import com.bumptech.glide.Glide
import app.binding.SlideshowItemBindingBase
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PhotoSlideAdapter(
    private val context: Context,
    private val photoList: ArrayList<PhotoModel>,
    private var selectedIndex: Int,
    val slideCallback: (Int) -> Unit
) : RecyclerView.Adapter<PhotoSlideAdapter.PhotoViewHolder>() {

    override fun getItemCount(): Int {
        return photoList.size
    }

    /**
     * Moves the highlight without calling slideCallback. For example, moving from 2 to 5 redraws
     * rows 5 and 2, and passing the current index redraws that row twice.
     */
    fun updateSelection(index: Int) {
        val previous = selectedIndex
        selectedIndex = index
        notifyItemChanged(index)
        notifyItemChanged(previous)
    }



    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        Glide.with(context)
            .load(photoList[position].dataUri)
            .placeholder(R.drawable.img_placeholder_photo)
            .error(R.drawable.img_placeholder_photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.image)

        // Both branches set the background explicitly, because a recycled view would otherwise
        // keep a border left from an earlier position.
        if (position == selectedIndex) {
            holder.itemView.setBackgroundResource(R.drawable.bg_imv_border)
        } else {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.tranparent))
        }
        holder.bind(photoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = DataBindingUtil.inflate<SlideshowItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_slideshow,
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(mBinding: SlideshowItemBindingBase) : BindingViewHolder<PhotoModel>(mBinding) {
        val binding: SlideshowItemBindingBase = mBinding

        override fun bind(obj: PhotoModel) {
            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing. The old row is notified
                // through selectedIndex before it is reassigned; the redraw happens later and sees
                // the new value.
                if (selectedIndex != layoutPosition) {
                    notifyItemChanged(layoutPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = layoutPosition
                    slideCallback(selectedIndex)

                }


            }
        }
    }
}
