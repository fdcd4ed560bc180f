/*
 * Exposes the payment methods RadioGroup and error text for callers; the binding holds no values
 * and does not override bindViews.
 */
package binding

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPaymentMethodsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val paymentGroup: RadioGroup = v.findViewById(R.id.paymentGroup)
    val errorTxt: TextView = v.findViewById(R.id.errorTxt)

    companion object : Inflater<FragmentPaymentMethodsBinding>(R.layout.fragment_payment_methods)
}
