package app.customfields

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import binding.ViewProductCustomFieldsCheckboxBinding
import binding.ViewProductCustomFieldsRadioBinding
import com.elnevik.storefrontapp.data.product.models.CustomField

/**
 * A checkbox's (kind 0) or radio's (kind 1) option checked or not: the option keeps it, and a
 * checked radio unchecks the field's other options.
 */
class OptionCheckedListener(
    private val fragment: StandardCustomFieldsFragment,
    private val field: CustomField,
    private val binding: ViewDataBinding,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Here the radio is kind 1, not 3 as in FieldCheckedListener. No values are recomputed.
        keepOptionChecked(field, binding, button, isChecked, isRadio = type == 1)
    }
}

/** A tap on a checkbox option's row toggles its checkbox. */
class CheckboxOptionClickListener(private val binding: ViewProductCustomFieldsCheckboxBinding, private val type: Int) :
    View.OnClickListener {
    /**
     * Toggling fires the checkbox's change listener, which keeps the option's state.
     */
    override fun onClick(view: View) = binding.checkBox.toggle()
}

/** A tap on a radio option's row checks its radio button. */
class OptionClickListener(
    private val fragment: StandardCustomFieldsFragment,
    private val field: CustomField,
    private val binding: ViewProductCustomFieldsRadioBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Fires the radio's change listener only if the radio was unchecked.
        binding.radio.isChecked = true
    }
}
