/*
 * Gives the order-tracking methods section a typed wrapper; its companion Inflater pairs this
 * class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OrderTrackingMethodsSectionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<OrderTrackingMethodsSectionBinding>(R.layout.order_tracking_methods_section)
}
