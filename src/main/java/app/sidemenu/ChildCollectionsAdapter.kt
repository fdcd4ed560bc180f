/*
 * Lists the child collections under an expanded collection row, one title per row. The wrappers
 * below let the owner replace the list and set the click listener. A tap on a title is passed to
 * that listener with the item and its position.
 */
package app.sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewHolder
import base.CollectionsAdapter.OnCollectionClickListener
import base.StackableCollectionsAdapter
import binding.ChildCollectionsItemViewBinding
import com.elnevik.storefrontapp.data.product.models.Collections

/** The child collections listed under an expanded collection row. */
class ChildCollectionsAdapter : StackableCollectionsAdapter() {
    /**
     * Public wrappers over the base adapter's clear, addAll and listener setter.
     */
    fun clearItems() = clear()

    fun addItems(children: List<Collections>) = addAll(children)

    fun setItemClickListener(listener: OnCollectionClickListener) = setOnItemClickListener(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ChildViewHolder(ChildCollectionsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ChildViewHolder(binding: ChildCollectionsItemViewBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int, item: Collections?) {
            // The cast holds because onCreateViewHolder only ever creates this holder with this
            // binding type.
            val itemBinding = binding as ChildCollectionsItemViewBinding
            itemBinding.titleTxt.text = item?.title
            // The listener is looked up at tap time, so a listener set after binding still
            // receives the click.
            itemBinding.titleTxt.setOnClickListener { getClickListener()?.onItemClick(it, item, position) }
        }
    }
}
