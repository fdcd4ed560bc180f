package app.customfields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import livedata.SingleLiveEvent

/** The order's custom fields form: its fields with the values given before, the check on Save. */
class StandardCustomFieldsViewModel(appSettings: AppSettings) : BaseViewModel(appSettings) {
    private val fields = MutableLiveData<List<CustomField>?>()
    private val required = MutableLiveData<List<String>?>()
    private val selected = SingleLiveEvent<List<CustomFieldsRequest>?>()

    fun getFieldsLiveData(): LiveData<List<CustomField>?> = fields

    /** The ids of the required fields left empty at the last Save. */
    fun getRequiredLiveData(): LiveData<List<String>?> = required

    /** The values of a complete form, one request per field given a value. */
    fun getSelectedLiveData(): LiveData<List<CustomFieldsRequest>?> = selected

    /** [list]'s fields, filled in with the values that [preSetData] gave them before; the others empty. */
    fun setData(list: ArrayList<CustomField>?, preSetData: ArrayList<CustomFieldsRequest>?) {
        // The fields are changed in place. A null list posts null.
        list?.forEach { field ->
            val request = preSetData?.firstOrNull { it.id == field.id }
            field.userValue = request?.value
            // Options absent from the request are unselected, so no earlier selection survives.
            field.options?.forEach { it.isSelected = request?.options?.contains(it.id) == true }
        }
        fields.value = list
    }

    fun onSaveClicked() {
        val list = fields.value.orEmpty()
        // Blank text and no checked option count as empty. Missing fields without an id are left
        // out of the markers.
        val missing = list.filter { it.required == true && it.request() == null }.mapNotNull { it.id }
        // Always posted, so an empty list clears the markers from an earlier Save.
        required.value = missing
        // The result is posted only when no required field is empty.
        if (missing.isEmpty()) selected.value = list.mapNotNull { it.request() }
    }

    private fun CustomField.request(): CustomFieldsRequest? = when (enumFieldsType) {
        // Checkbox and radio fields send their checked option ids. Other fields send their text as
        // typed, and blank text sends nothing.
        EnumCustomFields.UI_CHECKBOX, EnumCustomFields.UI_RADIO ->
            options?.filter { it.isSelected }?.mapNotNull { it.id }?.takeIf { it.isNotEmpty() }?.let { CustomFieldsRequest(id, options = it) }
        else -> userValue?.takeIf { it.isNotBlank() }?.let { CustomFieldsRequest(id, value = it) }
    }
}
