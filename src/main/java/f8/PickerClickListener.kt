/*
 * Answers a tap on a product custom field's EditText, whose tag must hold its CustomField. Kind 4
 * opens a date picker that starts on today; every other kind offers the field's enabled options as
 * a list of labels. Either way, pick stores the chosen value on the field, shows it in the
 * EditText and then asks the fragment's view model to update its values.
 */
package f8

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import binding.ViewProductCustomFieldsCalenderBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import java.util.Calendar
import java.util.Locale

/**
 * A product field's picker: a date picker (kind 4, on [binding]'s field) or the list of a
 * dropdown's options with their prices in [currency] (kind 3); the pick becomes the field's value.
 */
class PickerClickListener private constructor(
    private val fragment: CustomFieldsFragment,
    private val binding: ViewProductCustomFieldsCalenderBinding?,
    private val currency: String?,
    private val type: Int
) : View.OnClickListener {
    constructor(fragment: CustomFieldsFragment, binding: ViewProductCustomFieldsCalenderBinding, type: Int) :
        this(fragment, binding, null, type)

    /**
     * List kind: keeps the currency that is written after each option's price.
     */
    constructor(currency: String?, fragment: CustomFieldsFragment, type: Int) : this(fragment, null, currency, type)

    override fun onClick(view: View) {
        val editText = view as EditText
        val field = editText.tag as CustomField
        if (type == 4) {
            val today = Calendar.getInstance()
            DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                pick(editText, field, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).show()
            return
        }
        // Only an explicit false drops an option; a null enabled flag keeps it. The dialog's rows
        // follow this filtered list, so which indexes into it.
        val options = field.options.orEmpty().filter { it.enabled != false }
        val labels = options.map { option ->
            val price = option.price?.takeIf { it.isNotEmpty() } ?: field.getDefaultOptionPrice()
            if (price.isEmpty()) option.name.orEmpty() else listOfNotNull(option.name, "+$price", currency).joinToString(" ")
        }
        AlertDialog.Builder(fragment.requireContext()).setItems(labels.toTypedArray()) { _, which ->
            field.options?.forEach { it.isSelected = it === options[which] }
            pick(editText, field, options[which].name)
        }.show()
    }

    private fun pick(editText: EditText, field: CustomField, value: String?) {
        field.userValue = value
        editText.setText(value)
        // Called after the field and text are set, so the view model works from the new value.
        fragment.viewModel.updateValues()
    }
}
