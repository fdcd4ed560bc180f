/*
 * Binds the payment summary and looks up its total, adjustments container, delivery fee notice and
 * under-minimum warning once at construction, leaving callers to fill them.
 */
package binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewPaymentSummaryLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    /**
     * The basket total row is an included layout, wrapped in its own AdjustmentItemBinding with no
     * DataBindingComponent.
     */
    val layoutBasketTotal = AdjustmentItemBinding(null, v.findViewById(R.id.layoutBasketTotal))
    val totalValueTxt: TextView = v.findViewById(R.id.totalValueTxt)
    val layoutAdjustments: ViewGroup = v.findViewById(R.id.layoutAdjustments)
    val deliveryFeesTxt: View = v.findViewById(R.id.deliveryFeesTxt)
    val totalUnderMinimumLayout: View = v.findViewById(R.id.totalUnderMinimumLayout)
    val totalUnderMinimumText: TextView = v.findViewById(R.id.totalUnderMinimumText)

    companion object : Inflater<ViewPaymentSummaryLayoutBinding>(R.layout.view_payment_summary_layout)
}
