package binding

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingComponent
import base.Theme

/** The custom field option rows' common part (checkbox and radio): the [button]'s label and tint. */
abstract class CustomFieldOptionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    protected abstract val button: CompoundButton

    var viewModel: Theme? by variable(null)
    var required: Boolean? by variable(null)
    var name: String? by variable(null)
    var price: String? by variable(null)
    var isSelected: Boolean? by variable(null)
    /**
     * Aliases: setting theme or optionName sets viewModel or name, and so rebinds.
     */
    var theme: Theme? by this::viewModel
    var optionName: String? by this::name

    /** [showPrice] is set when the price shows elsewhere (on the title): the row then hides it; [index] is its currency. */
    var showPrice: Boolean? by variable(null)
    var index: String? by variable(null)

    override fun bindViews() {
        // E.g. name "Cheese", price "1.50", index "USD" gives "Cheese  +1.50 USD"; with showPrice
        // true, just "Cheese"; without a name, "1.50 USD".
        button.text = listOfNotNull(name, price?.takeIf { showPrice != true }?.let { listOfNotNull(it, index).joinToString(" ") }).joinToString("  +")
        viewModel?.let { button.buttonTintList = it.activeColor() }
    }
}
