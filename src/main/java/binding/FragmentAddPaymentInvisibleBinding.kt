/*
 * Declares a binding with no view fields or bind logic; its companion hands Inflater the
 * fragment_add_payment_invisible layout id.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentAddPaymentInvisibleBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentAddPaymentInvisibleBinding>(R.layout.fragment_add_payment_invisible)
}
