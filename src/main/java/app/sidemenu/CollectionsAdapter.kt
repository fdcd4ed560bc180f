/*
 * Shows collections as rows, each with a nested RecyclerView that lists the collection's children
 * through a ChildCollectionsAdapter. onCreateViewHolder sets up the inner list once per row view,
 * and all rows share viewPool. bind then refills the inner adapter, sets the title, text direction
 * and sub-collection flag, and hands this outer adapter to the click listeners.
 */
package app.sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import base.StackableCollectionsAdapter
import com.elnevik.storefrontapp.data.product.models.Collections
import binding.ParentCollectionsItemViewBinding as CollectionItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CollectionsAdapter : StackableCollectionsAdapter() {
    // Shared by the child lists of all rows
    private var viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = CollectionItemBinding.inflate(
                    layoutInflater, parent, false
                )
        // Each bind replaces the whole inner list, so item animations are turned off.
        view.recycler.itemAnimator = null
        view.recycler.setHasFixedSize(true)
        view.recycler.setRecycledViewPool(viewPool)

        return CollectionsViewHolder(view)
    }

     inner class CollectionsViewHolder(binding: CollectionItemBinding) : BaseViewHolder(binding) , KoinComponent {

         val childAdapter: ChildCollectionsAdapter by inject()

        override fun bind(position: Int, item: Collections?) {
            val itemBinding = binding as CollectionItemBinding
            itemBinding.setTextDirection(languageManager.textDirection)
            itemBinding.recycler.adapter = childAdapter
            // Cleared first so a recycled row keeps none of the children of the collection it
            // showed before; a null item or null children leaves the inner list empty.
            childAdapter.clearItems()
            item?.children?.let { childAdapter.addItems(it) }
            itemBinding.setCollectionName(item?.title)
            itemBinding.setIsCollectionHasSubCollection(item?.hasChilds)
            itemBinding.setCanShowTextBoldly(false)

            itemBinding.titleTxt.setOnClickListener(CollectionClickListener(item, itemBinding, this@CollectionsAdapter, position))

            childAdapter.setItemClickListener(ChildAdapterListener(this@CollectionsAdapter))
            // Applies the variables set above at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
