/*
 * Binds a custom field option shown as a checkbox, handing that CheckBox to
 * CustomFieldOptionBinding through the overridden button property.
 */
package binding

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsCheckboxBinding(c: DataBindingComponent?, v: View) : CustomFieldOptionBinding(c, v) {
    val checkBox: CheckBox = v.findViewById(R.id.checkBox)
    override val button get() = checkBox

    companion object : Inflater<ViewProductCustomFieldsCheckboxBinding>(R.layout.view_product_custom_fields_checkbox)
}
