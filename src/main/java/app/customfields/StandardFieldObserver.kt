package app.customfields

import androidx.lifecycle.Observer
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField

/** The custom fields form's observers: 0 renders the fields, 1 the required markers, 2 hands on the result. */
class StandardFieldObserver(private val fragment: StandardCustomFieldsFragment, private val type: Int) : Observer<Any?> {
    /**
     * The casts are unchecked, so each number must be paired with live data of the matching type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any number other than 0 or 1 hands on the result.
        when (type) {
            0 -> fragment.renderCustomFields(value as List<CustomField>?)
            1 -> fragment.updateRequiredMarkers(value as List<String>?)
            else -> fragment.notifyListener(value as List<CustomFieldsRequest>?)
        }
    }
}
