/*
 * Binds the view_item_order_history_cart layout with no views or variables of its own; the
 * companion Inflater carries that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemOrderHistoryCartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemOrderHistoryCartBinding>(R.layout.view_item_order_history_cart)
}
