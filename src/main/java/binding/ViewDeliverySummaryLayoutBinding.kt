/*
 * Gives the delivery summary layout a typed wrapper; its companion Inflater pairs this class with
 * that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewDeliverySummaryLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewDeliverySummaryLayoutBinding>(R.layout.view_delivery_summary_layout)
}
