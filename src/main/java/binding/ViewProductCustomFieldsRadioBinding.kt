package binding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsRadioBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val radio: RadioButton = v.findViewById(R.id.radio)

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
        radio.text = listOfNotNull(name, price?.takeIf { showPrice != true }?.let { listOfNotNull(it, index).joinToString(" ") }).joinToString("  +")
        viewModel?.let { radio.buttonTintList = it.activeColor() }
    }

    companion object : Inflater<ViewProductCustomFieldsRadioBinding>(R.layout.view_product_custom_fields_radio)
}
