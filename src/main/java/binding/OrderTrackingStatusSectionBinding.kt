/*
 * Gives the order-tracking status section a typed wrapper; its companion Inflater pairs this class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OrderTrackingStatusSectionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<OrderTrackingStatusSectionBinding>(R.layout.order_tracking_status_section)
}
