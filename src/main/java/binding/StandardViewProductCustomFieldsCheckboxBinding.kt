/*
 * Wraps the checkbox custom-field layout and exposes its linear container. It also holds a
 * nullable Theme value, but has no bindViews that writes that value to views.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class StandardViewProductCustomFieldsCheckboxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val linear: LinearLayout = v.findViewById(R.id.linear)

    var viewModel: Theme? by variable(null)

    companion object : Inflater<StandardViewProductCustomFieldsCheckboxBinding>(R.layout.standard_view_product_custom_fields_checkbox)
}
