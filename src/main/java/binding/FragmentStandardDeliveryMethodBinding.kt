/*
 * Gives the standard delivery-method layout a typed wrapper; its companion Inflater pairs this
 * class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardDeliveryMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardDeliveryMethodBinding>(R.layout.fragment_standard_delivery_method)
}
