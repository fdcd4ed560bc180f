package app.customfields

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import binding.ViewProductCustomFieldsRadioBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldOption
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.makane.fireflyburgeriq.R

/**
 * A product field's checkbox (kind 2) or radio (kind 3) option checked or not: the option keeps it,
 * a checked radio unchecks the field's other options, and the form's values are summed again.
 */
class FieldCheckedListener(
    private val fragment: CustomFieldsFragment,
    private val field: CustomField,
    private val binding: ViewDataBinding,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The option is updated first, so updateValues sums the new state.
        keepOptionChecked(field, binding, button, isChecked, isRadio = type == 3)
        fragment.viewModel.updateValues()
    }
}

/** [button]'s option keeps its check; a checked radio unchecks the field's other options and their buttons. */
internal fun keepOptionChecked(field: CustomField, binding: ViewDataBinding, button: CompoundButton, isChecked: Boolean, isRadio: Boolean) {
    // Each button's tag must be its CustomFieldOption, or this cast throws.
    val option = button.tag as CustomFieldOption
    option.isSelected = isChecked
    // Unchecking only clears this option. Sibling radios are found through the row's parent and
    // must carry R.id.radio. Unchecking them fires their own listeners with false.
    if (isRadio && isChecked) {
        // Compared by identity, so an equal but different option is still cleared.
        field.options?.forEach { if (it !== option) it.isSelected = false }
        (binding.root.parent as ViewGroup).children.mapNotNull { it.findViewById<CompoundButton>(R.id.radio) }
            .forEach { if (it !== button) it.isChecked = false }
    }
}

/** A tap on a product radio option's row checks its radio button. */
class RadioRowClickListener(
    private val fragment: CustomFieldsFragment,
    private val field: CustomField,
    private val binding: ViewProductCustomFieldsRadioBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Checking a radio that is already checked fires no change and nothing is recomputed.
        binding.radio.isChecked = true
    }
}
