/*
 * Opens a date picker that starts on today's date. The picked date is written into the binding's
 * field and stored as the user value of the CustomField in that field's tag, so the tag must hold
 * a CustomField before a date is set.
 */
package f8

import android.app.DatePickerDialog
import android.view.View
import app.customfields.StandardCustomFieldsFragment
import binding.ViewProductCustomFieldsCalenderBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import java.util.Calendar
import java.util.Locale

/** A date field's tap (kind 1): a date picker, whose date fills the field and becomes its value. */
class DatePickClickListener(
    private val fragment: StandardCustomFieldsFragment,
    private val binding: ViewProductCustomFieldsCalenderBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val today = Calendar.getInstance()
        DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
            val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            binding.editText.setText(date)
            (binding.editText.tag as CustomField).userValue = date
        }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).show()
    }
}
