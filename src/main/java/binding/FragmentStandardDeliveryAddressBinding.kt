/*
 * Gives the standard delivery-address layout a typed wrapper; its companion Inflater pairs this
 * class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardDeliveryAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardDeliveryAddressBinding>(R.layout.fragment_standard_delivery_address)
}
