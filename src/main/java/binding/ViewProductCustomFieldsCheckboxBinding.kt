package binding

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsCheckboxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val checkBox: CheckBox = v.findViewById(R.id.checkBox)

    var viewModel: Theme? by variable(null)
    var required: Boolean? by variable(null)
    var name: String? by variable(null)
    var price: String? by variable(null)
    var isSelected: Boolean? by variable(null)

    override fun bindViews() {
        checkBox.text = listOfNotNull(name, price).joinToString("  +")
        viewModel?.let { checkBox.buttonTintList = it.activeColor() }
    }

    companion object : Inflater<ViewProductCustomFieldsCheckboxBinding>(R.layout.view_product_custom_fields_checkbox)
}
