/*
 * Turns the items held by CollectionsAdapter into cart rows. Each row gets its item and has its
 * bindings executed on bind, and four of its views pass clicks to the shared click listener.
 */
package cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.ViewItemCartBinding
import com.elnevik.storefrontapp.data.basket.models.CartItem

/** The cart's lines; a click on the row, plus, minus or details reports the view and the item. */
class CartAdapter : CollectionsAdapter<CartItem, CartAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewItemCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            this.item = item
            executePendingBindings()
            // Listeners are set again on every bind and capture the item bound now, but they read
            // bindingAdapterPosition at click time, which is -1 (NO_POSITION) if the row has left
            // the adapter. A null clickListener ignores the click.
            listOf(rootContainer, btnPlus, btnMinus, detailsText).forEach { view ->
                view.setOnClickListener { clickListener?.onItemClick(it, item, holder.bindingAdapterPosition) }
            }
        }
    }
}
