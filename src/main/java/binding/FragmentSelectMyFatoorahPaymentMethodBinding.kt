/*
 * Gives the MyFatoorah payment-method selection layout a typed wrapper; its companion Inflater
 * pairs the class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentSelectMyFatoorahPaymentMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentSelectMyFatoorahPaymentMethodBinding>(R.layout.fragment_select_my_fatoorah_payment_method)
}
