/*
 * Binds each delivery method's name and radio button from the base class's items. The adapter
 * keeps the selected item itself. A tap stores the tapped item and rebinds every row, so a row
 * shows checked only when its item equals the stored one. The tap is then passed to the base
 * class's clickListener.
 */
package deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.ViewItemDeliveryMethodBinding
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

/** The delivery methods' rows; a tapped row is marked chosen and reported to the listener. */
class DeliveryMethodAdapter : CollectionsAdapter<DeliveryMethodInterface, DeliveryMethodAdapter.ViewHolder>() {
    /** Rows show their radio button in the flat store only. */
    var storeMode = EnumStoreMode.FLAT
        set(value) {
            // The setter rebinds every row because the radio button's visibility is decided in
            // onBindViewHolder.
            field = value
            notifyDataSetChanged()
        }
    /**
     * Null until the first tap, so no row starts checked; the == check in binding means items that
     * are equal all show checked.
     */
    private var selected: DeliveryMethodInterface? = null

    class ViewHolder(val binding: ViewItemDeliveryMethodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemDeliveryMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.name
        holder.binding.radio.isChecked = item == selected
        holder.binding.radio.isVisible = storeMode == EnumStoreMode.FLAT
        holder.itemView.setOnClickListener {
            selected = item
            notifyDataSetChanged()
            // bindingAdapterPosition is read when the click happens, so it reflects moves since
            // binding, and it is -1 when the row is no longer bound.
            clickListener?.onItemClick(it, item, holder.bindingAdapterPosition)
        }
    }
}
