/*
 * Binds the view_item_standard_shipping_rates layout with nothing of its own; its companion
 * Inflater carries that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemStandardShippingRatesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemStandardShippingRatesBinding>(R.layout.view_item_standard_shipping_rates)
}
