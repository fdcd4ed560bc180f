/*
 * Binds the view_payment_item layout with no views or variables of its own; its companion Inflater
 * carries that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewPaymentItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewPaymentItemBinding>(R.layout.view_payment_item)
}
