/*
 * Binds a variant group's header: bindViews writes the group's key as the title, the required text
 * and an optional vertical padding, while the values list is a RecyclerView it only exposes.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import com.makane.fireflyburgeriq.R

/** A variant group: its name with the required marker, and its values. */
class ViewProductVariantTitleBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtTitle: TextView = v.findViewById(R.id.txtTitle)
    val txtRequired: TextView = v.findViewById(R.id.txtRequired)
    val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)

    var viewModel: VariantValues? by variable(null)
    var requiredText: String? by variable(null)
    private var margin: Int? by variable(null)

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    override fun bindViews() {
        txtTitle.text = viewModel?.key
        txtRequired.text = requiredText
        // Left and right padding are reset to 0, so setMargin(16) gives padding 0, 16, 0, 16; with
        // no margin set, the root keeps its inflated padding.
        margin?.let { root.setPadding(0, it, 0, it) }
    }

    companion object : Inflater<ViewProductVariantTitleBinding>(R.layout.view_product_variant_title)
}
