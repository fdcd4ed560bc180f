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
    var theme: Theme? by this::viewModel
    var optionName: String? by this::name

    /** [showPrice] is set when the price shows elsewhere (on the title): the row then hides it; [index] is its currency. */
    var showPrice: Boolean? by variable(null)
    var index: String? by variable(null)

    override fun bindViews() {
        checkBox.text = listOfNotNull(name, price?.takeIf { showPrice != true }?.let { listOfNotNull(it, index).joinToString(" ") }).joinToString("  +")
        viewModel?.let { checkBox.buttonTintList = it.activeColor() }
    }

    companion object : Inflater<ViewProductCustomFieldsCheckboxBinding>(R.layout.view_product_custom_fields_checkbox)
}
