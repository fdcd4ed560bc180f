/*
 * Wraps one delivery-method row and exposes its radio button and name label for callers to set; it
 * holds no bound values.
 */
package binding

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemDeliveryMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val radio: RadioButton = v.findViewById(R.id.radio)
    val name: TextView = v.findViewById(R.id.name)

    companion object : Inflater<ViewItemDeliveryMethodBinding>(R.layout.view_item_delivery_method)
}
