/*
 * Binds the view_payment_item_option layout with nothing of its own; its companion Inflater
 * carries that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewPaymentItemOptionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewPaymentItemOptionBinding>(R.layout.view_payment_item_option)
}
