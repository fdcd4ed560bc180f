/*
 * Wraps the shipping-rates layout and exposes its rates list and error label for callers to fill.
 * It holds no bound values and has no bindViews, so nothing here changes those views.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.makane.fireflyburgeriq.R

class FragmentShippingRatesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val recyclerRates: RecyclerView = v.findViewById(R.id.recyclerRates)
    val errorTxt: TextView = v.findViewById(R.id.errorTxt)

    companion object : Inflater<FragmentShippingRatesBinding>(R.layout.fragment_shipping_rates)
}
