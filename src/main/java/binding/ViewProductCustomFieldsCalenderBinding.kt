/*
 * Binds the view_product_custom_fields_calender layout's edit text and holds an optional Theme;
 * theme delegates to viewModel, so both names read and write one value.
 */
package binding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsCalenderBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val editText: EditText = v.findViewById(R.id.editText)

    var viewModel: Theme? by variable(null)
    var theme: Theme? by this::viewModel

    companion object : Inflater<ViewProductCustomFieldsCalenderBinding>(R.layout.view_product_custom_fields_calender)
}
