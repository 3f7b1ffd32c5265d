/*
 * Shows languages with round flag images and lets one be picked. The selected index starts at the
 * first item flagged isSelected. Tapping another row moves the isSelected flag, rebinds the old
 * and new rows and passes the tapped language to mLanguageSelectCallback.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.binding.ItemLanguageBinding
import com.melbeto.screencast.tv.R
import com.melbeto.screencast.tv.model.LanguageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import util.ResourceHelper
import base.BindingViewHolder

class LanguageAdapter(
    private val context: Context,
    list: ArrayList<LanguageModel>,
    val mLanguageSelectCallback: (item: LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private val languages = list

    // Index of the selected language, 0 when none is marked selected
    private var selectedIndex =
        languages.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0


    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.mBinding.name.text = languages[position].languageName
        // The flag's drawable id is looked up from flagName through ResourceHelper, and CircleCrop
        // crops the image to a circle.
        Glide.with(context)
            .load(ResourceHelper.getDrawableId(context, languages[position].flagName))
            .transform(CircleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.mBinding.flag)
        // The icon and the row both take their selected state from the model, so rebinding after a
        // change is enough to update them.
        holder.mBinding.selectIcon.isSelected = languages[position].isSelected
        holder.mBinding.root.isSelected = languages[position].isSelected
        holder.bind(languages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: ItemLanguageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_language, parent, false
        )
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(val mBinding: ItemLanguageBinding) :
        BindingViewHolder<LanguageModel>(mBinding) {
        override fun bind(obj: LanguageModel) {
            mBinding.root.setOnClickListener {
                onItemClick(obj)
            }
        }

        private fun onItemClick(obj: LanguageModel) {
            // Taps on the row already selected do nothing. Example: with row 2 selected, tapping
            // row 5 clears languages[2], sets languages[5], rebinds rows 2 and 5 and calls the
            // callback with row 5's language.
            if (layoutPosition != selectedIndex) {
                val previous = selectedIndex
                selectedIndex = layoutPosition
                // When no language was flagged at the start, selectedIndex is 0, so this clears a
                // flag that is already false.
                languages[previous].isSelected = false
                languages[selectedIndex].isSelected = true
                notifyItemChanged(previous)
                notifyItemChanged(selectedIndex)
                mLanguageSelectCallback(obj)
            }
        }
    }
}
