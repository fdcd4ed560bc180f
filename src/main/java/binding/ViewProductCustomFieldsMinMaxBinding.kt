/*
 * Shows a hint with an optional Theme held beside it; bindViews copies minMaxHint into txtHint, so
 * a null hint leaves the text view empty.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

/** A checkbox group's hint on how many options to choose. */
class ViewProductCustomFieldsMinMaxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtHint: TextView = v.findViewById(R.id.txtHint)
    var theme: Theme? by variable(null)
    var minMaxHint: String? by variable(null)

    override fun bindViews() {
        txtHint.text = minMaxHint
    }

    companion object : Inflater<ViewProductCustomFieldsMinMaxBinding>(R.layout.view_product_custom_fields_min_max)
}
