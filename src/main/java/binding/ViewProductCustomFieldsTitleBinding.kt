/*
 * Builds a custom field's title line from its name, its filled-in state, its price and whether it
 * is required; the Theme sits under two names, with theme delegating to viewModel.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.Theme
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsTitleBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtFieldName: TextView = v.findViewById(R.id.txtFieldName)

    var viewModel: Theme? by variable(null)
    var required: Boolean? by variable(null)
    var field: CustomField? by variable(null)
    var theme: Theme? by this::viewModel

    /** The field's price in the currency [index] (shown when [showPrice]); [isChecked] once it is filled in. */
    var price: String? by variable(null)
    var index: String? by variable(null)
    var showPrice: Boolean? by variable(null)
    var isChecked: Boolean? by variable(null)

    /**
     * The three parts are applied in order: the marker prefix, then the price, then the asterisk.
     * Example: isChecked false, name Sauce, showPrice true, price "1.5" and index null give "Sauce
     * +1.5", because listOfNotNull drops the missing index; required true then appends " *". A
     * null or empty price drops the whole price suffix.
     */
    override fun bindViews() {
        val name = if (isChecked == true) "\u2713 ${field?.name}" else field?.name
        val priced = if (showPrice == true && !price.isNullOrEmpty()) "$name  +${listOfNotNull(price, index).joinToString(" ")}" else name
        txtFieldName.text = if (required == true) "$priced *" else priced
    }

    companion object : Inflater<ViewProductCustomFieldsTitleBinding>(R.layout.view_product_custom_fields_title)
}
