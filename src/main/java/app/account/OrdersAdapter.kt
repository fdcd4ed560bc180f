/*
 * Lists orders in data-bound rows. Each row's binding gets its order, and the items come from
 * CollectionsAdapter.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.ViewItemOrderHistoryBinding
import com.elnevik.storefrontapp.data.order.models.Order

/** The orders screen's rows. */
class OrdersAdapter : CollectionsAdapter<Order, OrdersAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * executePendingBindings applies the new order at once instead of on the next frame, so a
         * recycled row never shows the previous order.
         */
        holder.binding.order = items[position]
        holder.binding.executePendingBindings()
    }
}
