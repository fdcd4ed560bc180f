/*
 * Binds one view_item_shipping_rates row and looks up its radio button, name and price views once
 * at construction for callers to fill.
 */
package binding

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemShippingRatesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val radio: RadioButton = v.findViewById(R.id.radio)
    val name: TextView = v.findViewById(R.id.name)
    val price: TextView = v.findViewById(R.id.price)

    companion object : Inflater<ViewItemShippingRatesBinding>(R.layout.view_item_shipping_rates)
}
