/*
 * Gives the order-tracking order-details section a typed wrapper; its companion Inflater pairs
 * this class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OrderTrackingOrderDetailsSectionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<OrderTrackingOrderDetailsSectionBinding>(R.layout.order_tracking_order_details_section)
}
