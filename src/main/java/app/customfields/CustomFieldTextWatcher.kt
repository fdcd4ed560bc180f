/*
 * Copies each change in a custom-field text box, trimmed, into the userValue of the CustomField
 * stored as that EditText's tag. The other two callbacks are empty, so only the final text is
 * recorded.
 */
package app.customfields

import android.text.Editable
import android.text.TextWatcher

import com.elnevik.storefrontapp.data.product.models.CustomField

import binding.ViewProductCustomFieldsEdittextBinding as EditTextFieldBinding

class CustomFieldTextWatcher(
    private val fragment: StandardCustomFieldsFragment,
    private val itemBinding: EditTextFieldBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The tag is set by the fragment before this watcher is attached, so it is already a
        // CustomField here.
        val dataItem = itemBinding.editText.tag as CustomField
        dataItem.userValue = s.toString().trim()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
