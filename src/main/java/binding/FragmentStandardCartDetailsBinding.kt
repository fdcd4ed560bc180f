/*
 * Gives the standard cart-details layout a typed wrapper; its companion Inflater pairs the class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardCartDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardCartDetailsBinding>(R.layout.fragment_standard_cart_details)
}
