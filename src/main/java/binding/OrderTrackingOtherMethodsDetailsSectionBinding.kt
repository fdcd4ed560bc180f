/*
 * Gives the order-tracking other-methods details section a typed wrapper; its companion Inflater
 * pairs the class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OrderTrackingOtherMethodsDetailsSectionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<OrderTrackingOtherMethodsDetailsSectionBinding>(R.layout.order_tracking_other_methods_details_section)
}
