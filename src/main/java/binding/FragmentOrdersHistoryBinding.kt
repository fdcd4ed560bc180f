/*
 * Exposes the orders history list and its progress view for callers to drive; the binding itself
 * stores and binds no values.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.makane.fireflyburgeriq.R

class FragmentOrdersHistoryBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val recyclerOrders: RecyclerView = v.findViewById(R.id.recyclerOrders)
    val progress: View = v.findViewById(R.id.progress)

    companion object : Inflater<FragmentOrdersHistoryBinding>(R.layout.fragment_orders_history)
}
