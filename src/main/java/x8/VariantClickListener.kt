/*
 * Turns a tap on a variant value chip into a choice in the variants view model, under the group
 * this listener was built for.
 */
package x8

import android.view.View
import base.CollectionsAdapter
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValue
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import com.elnevik.storefrontapp.ui.details.VariantsFragment

/** A value chosen in the group [item]. */
class VariantClickListener(private val fragment: VariantsFragment, private val item: VariantValues) :
    CollectionsAdapter.OnCollectionClickListener {
    /**
     * The clicked value must be a VariantValue; its value string is recorded under the group's
     * key.
     */
    override fun onItemClick(view: View, value: Any?, position: Int) =
        fragment.viewModel.selectValue(item.key, (value as VariantValue).value)
}
