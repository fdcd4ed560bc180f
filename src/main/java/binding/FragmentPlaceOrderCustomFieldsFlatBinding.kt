/*
 * Gives the flat custom-fields order layout a typed wrapper; its companion Inflater pairs this
 * class with that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPlaceOrderCustomFieldsFlatBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentPlaceOrderCustomFieldsFlatBinding>(R.layout.fragment_place_order_custom_fields_flat)
}
