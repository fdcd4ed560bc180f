/*
 * Shows one variant group's values as chips and keeps one selected position; tapping an enabled
 * chip moves the selection, rebinds every row and passes the value to the click listener.
 */
package x8

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.ViewVariantItemBinding
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValue

/** A variant group's values as chips; a tap selects one and reports it. */
class VariantsAdapter : CollectionsAdapter<VariantValue, VariantsAdapter.Holder>() {
    /**
     * NO_POSITION matches no row, so no chip shows selected until a tap.
     */
    private var selected = RecyclerView.NO_POSITION

    class Holder(val binding: ViewVariantItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun clearSelection() {
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun updateItems(list: List<VariantValue>) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewVariantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.txtValue.text = item.value
        holder.binding.txtValue.isEnabled = item.enabled
        holder.binding.txtValue.isSelected = position == selected
        holder.itemView.setOnClickListener { view ->
            if (!item.enabled) return@setOnClickListener
            // The holder's position is read at tap time, not the bound one, so the selection
            // follows rows that moved since binding.
            selected = holder.bindingAdapterPosition
            // A full rebind clears the previously selected chip's state.
            notifyDataSetChanged()
            // The listener gets the position just stored, the same one the chip now shows
            // selected.
            clickListener?.onItemClick(view, item, selected)
        }
    }
}
