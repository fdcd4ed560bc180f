/*
 * Wraps one MyFatoorah payment-method item layout; the companion Inflater pairs this class with
 * that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class MyFatoorahPaymentMethodItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<MyFatoorahPaymentMethodItemBinding>(R.layout.my_fatoorah_payment_method_item)
}
