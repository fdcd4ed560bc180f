/*
 * Gives the standard payment-methods layout a typed wrapper; its companion Inflater pairs this
 * class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardPaymentMethodsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardPaymentMethodsBinding>(R.layout.fragment_standard_payment_methods)
}
