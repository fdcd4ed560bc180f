/*
 * Handles taps on the standard custom fields form. Only kind 11 does anything; any other kind
 * ignores the tap. For kind 11, the tapped view's tag must hold a CustomField. Its enabled options
 * are offered in an OptionsDialog on the fragment's child fragment manager.
 */
package s7

import android.view.View
import android.widget.EditText
import app.customfields.StandardCustomFieldsFragment
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import deliveryaddress.OptionsDialog

/** The custom fields form's taps by kind: 11 lists a dropdown's enabled options; the one chosen fills it. */
class ClickListener(private val fragment: StandardCustomFieldsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            11 -> {
                val field = view.tag as CustomField
                OptionsDialog(field.options.orEmpty().filter { it.enabled != false }, object : OptionsDialog.OptionSelectionListener {
                    override fun onOptionSelected(option: OptionInterface?) {
                        // Selection goes by identity over all options, so only the chosen one
                        // stays selected. A null choice clears every option and empties both the
                        // value and the text.
                        field.options?.forEach { it.isSelected = it === option }
                        field.userValue = option?.name
                        (view as EditText).setText(option?.name)
                    }
                }, field.name).show(fragment.childFragmentManager, null)
            }
        }
    }
}
