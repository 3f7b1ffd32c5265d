package base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row over a data-binding layout. Holders that show an item override bind.
 */
abstract class BindingViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(obj: T) {}
}
