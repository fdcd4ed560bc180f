/*
 * Binds a custom field option shown as a radio button, handing that RadioButton to
 * CustomFieldOptionBinding through the overridden button property.
 */
package binding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsRadioBinding(c: DataBindingComponent?, v: View) : CustomFieldOptionBinding(c, v) {
    val radio: RadioButton = v.findViewById(R.id.radio)
    override val button get() = radio

    companion object : Inflater<ViewProductCustomFieldsRadioBinding>(R.layout.view_product_custom_fields_radio)
}
