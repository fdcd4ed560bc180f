package x8

import androidx.lifecycle.MutableLiveData
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import java.util.EnumMap
import livedata.SingleLiveEvent

/**
 * The product custom fields' view model: the fields with the currency of their prices, the ids of
 * those filled in, and what the filled ones add to the price, summed by field kind.
 */
class CustomFieldsViewModel(appSettings: AppSettings) : BaseViewModel(appSettings) {
    val saveResult = SingleLiveEvent<Boolean?>()
    val fieldValues = MutableLiveData<EnumMap<EnumCustomFields, Double>>()
    val fields = MutableLiveData<Pair<List<CustomField>, String?>?>()
    val checkedItems = MutableLiveData<List<String>?>()
    private var list: List<CustomField> = emptyList()

    fun initialize(list: ArrayList<CustomField>?, currency: String?) = updateCheckedStates(list, currency)

    fun updateCheckedStates(customFields: List<CustomField>?, currency: String?) {
        list = customFields.orEmpty()
        fields.value = list to currency
        updateValues()
    }

    /** Before a field's position is read, its title shows the latest filled state. */
    fun layout() = updateValues()

    /** A value changed: the filled fields are checked and their prices summed by kind. */
    fun updateValues() {
        val values = EnumMap<EnumCustomFields, Double>(EnumCustomFields::class.java)
        val checked = ArrayList<String>()
        for (field in list) {
            // Fields without a kind are skipped: they are neither checked nor priced.
            val type = field.enumFieldsType ?: continue
            val chosen = field.options.orEmpty().filter { it.isSelected && it.enabled != false }
            // A field without options counts once its text is non-blank, at its own price; an
            // unparsable price adds 0.
            val price = if (field.options.isNullOrEmpty()) {
                if (field.userValue.isNullOrBlank()) continue
                field.getPrice().toDoubleOrNull() ?: 0.0
            } else {
                if (chosen.isEmpty()) continue
                // Each chosen option adds its own price or, if that is empty, the field's default;
                // e.g. "1.5" plus an empty one with default "2" gives 3.5.
                chosen.sumOf { (it.price?.takeIf(String::isNotEmpty) ?: field.getDefaultOptionPrice()).toDoubleOrNull() ?: 0.0 }
            }
            field.id?.let { checked += it }
            // Several fields of the same kind add up.
            values[type] = (values[type] ?: 0.0) + price
        }
        checkedItems.value = checked
        fieldValues.value = values
    }
}
