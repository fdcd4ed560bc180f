/*
 * Gives the order-tracking delivery-method details section a typed wrapper; its companion Inflater
 * pairs the class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OrderTrackingDeliveryMethodDetailsSectionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<OrderTrackingDeliveryMethodDetailsSectionBinding>(R.layout.order_tracking_delivery_method_details_section)
}
