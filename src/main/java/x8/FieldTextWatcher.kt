/*
 * Keeps a product text field's value in step with typing: after each edit the trimmed text is
 * stored on the CustomField held in the edit text's tag, and the view model's sums are rebuilt.
 */
package x8

import android.text.Editable
import android.text.TextWatcher
import binding.ViewProductCustomFieldsEdittextBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

/** A product text field's typing: the trimmed text becomes its value. */
class FieldTextWatcher(
    private val fragment: CustomFieldsFragment,
    private val itemBinding: ViewProductCustomFieldsEdittextBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        (itemBinding.editText.tag as CustomField).userValue = s.toString().trim()
        // Recomputing after the store lets updateValues see the new text; a blank value drops the
        // field from the checked ids and the sums.
        fragment.viewModel.updateValues()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
