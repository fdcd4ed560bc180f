/*
 * Gives the standard shipping-rates layout a typed wrapper; its companion Inflater pairs the class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardShippingRatesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardShippingRatesBinding>(R.layout.fragment_standard_shipping_rates)
}
