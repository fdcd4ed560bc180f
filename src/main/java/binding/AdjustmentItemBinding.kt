/*
 * Binds a row with a label and an amount. Setting any of its three variables triggers a rebind,
 * and bindViews writes them into the row's views.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

/** A row of the payment summary: a label and its amount. Its layout is not among the mapper's. */
class AdjustmentItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    private val labelTxt: TextView = v.findViewById(R.id.labelTxt)
    private val valueTxt: TextView = v.findViewById(R.id.valueTxt)

    var layoutDirection: Int? by variable(null)
    var label: String? by variable(null)
    var value: String? by variable(null)

    override fun bindViews() {
        // A null direction keeps the row's own layout direction, and a null label or value clears
        // that text.
        layoutDirection?.let { root.layoutDirection = it }
        labelTxt.text = label
        valueTxt.text = value
    }

    companion object {
        /**
         * Inflates the layout directly and wraps the root itself with no binding component, rather
         * than going through DataBindingUtil.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AdjustmentItemBinding(null, inflater.inflate(R.layout.adjustment_item, parent, attach))
    }
}
