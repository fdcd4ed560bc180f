/*
 * Lists shipping rates in a RecyclerView through ShippingRatesAdapter. The adapter is exposed so
 * another screen can set its items. The chosen rate lives only in the items' isSelected flags. A
 * tap also sets SHIPPING_RATES_DATA in the current back stack entry's SavedStateHandle as a
 * signal.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.shippingRates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.FragmentShippingRatesBinding
import binding.ViewItemShippingRatesBinding
import com.elnevik.storefrontapp.data.checkout.models.ShippingRate
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation

/** The checkout's shipping rates: the checkout sets the rates, a tapped one is marked chosen. */
class ShippingRatesFragment : Fragment() {
    private lateinit var binding: FragmentShippingRatesBinding
    /**
     * Null until onViewCreated; each new view creates a fresh adapter, so items set on the old one
     * are lost.
     */
    var adapter: ShippingRatesAdapter? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShippingRatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ShippingRatesAdapter().apply {
            // The stored value is always true and carries no rate; the chosen rate is only in the
            // items' isSelected flags.
            setOnItemClickListener { _, _, _ ->
                findNavController().currentBackStackEntry?.savedStateHandle?.set(SHIPPING_RATES_DATA, true)
            }
        }
        binding.recyclerRates.adapter = adapter
    }

    fun showValidationErrors(errors: HashMap<EnumFormValidation, String?>?) {
        binding.errorTxt.text = errors?.get(EnumFormValidation.SHIPPING_RATE)
        binding.errorTxt.isVisible = errors?.containsKey(EnumFormValidation.SHIPPING_RATE) == true
    }

    companion object {
        const val SHIPPING_RATES_DATA = "SHIPPING_RATES_DATA"
    }
}

/**
 * A single-choice list: each row shows its item's isSelected flag, and a tap moves the flag before
 * telling the click listener.
 */
class ShippingRatesAdapter : CollectionsAdapter<ShippingRate, ShippingRatesAdapter.ViewHolder>() {
    class ViewHolder(val binding: ViewItemShippingRatesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemShippingRatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.name
        /**
         * For example, price 5.0 with currency "USD" shows as "5.0 USD"; a null value would print
         * as the text null.
         */
        holder.binding.price.text = "${item.price} ${item.currency}"
        holder.binding.radio.isChecked = item.isSelected
        holder.itemView.setOnClickListener {
            // Sets isSelected on items equal to the tapped one and clears it on the rest; the
            // whole list is then redrawn so every radio matches its flag.
            items.forEach { it.isSelected = it == item }
            notifyDataSetChanged()
            // The position is read when tapped, so it stays correct after rows move; clickListener
            // may be null.
            clickListener?.onItemClick(it, item, holder.bindingAdapterPosition)
        }
    }
}
