/*
 * Wraps one order-history row. bindViews fills its number, status, total and date labels from the
 * bound Order, and a null order clears all four.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.elnevik.storefrontapp.data.order.models.Order
import com.makane.fireflyburgeriq.R

class ViewItemOrderHistoryBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtOrderNumber: TextView = v.findViewById(R.id.txtOrderNumber)
    val txtStatus: TextView = v.findViewById(R.id.txtStatus)
    val txtTotal: TextView = v.findViewById(R.id.txtTotal)
    val txtDate: TextView = v.findViewById(R.id.txtDate)

    var order: Order? by variable(null)

    override fun bindViews() {
        // The number is passed as the format argument of the order_number string resource. A null
        // number skips the formatting and clears the label instead of showing the resource text.
        txtOrderNumber.text = order?.number?.let { root.context.getString(R.string.order_number, it) }
        txtStatus.text = order?.status
        txtTotal.text = order?.total
        txtDate.text = order?.createdAt
    }

    companion object : Inflater<ViewItemOrderHistoryBinding>(R.layout.view_item_order_history)
}
