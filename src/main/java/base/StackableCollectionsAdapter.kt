package base

import com.elnevik.storefrontapp.data.product.models.Collections

/** A list of collections whose holders bind each row from its item. */
abstract class StackableCollectionsAdapter : CollectionsAdapter<Collections, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder decides how the row looks; this only passes it the item at that position.
        holder.bind(position, items[position])
    }
}
