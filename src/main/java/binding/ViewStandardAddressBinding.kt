/*
 * Holds an address form's enabled state and its per-field errors in private fields. Each setter
 * stores one value and calls invalidateAll, and bindViews copies every value onto the edit texts,
 * so a null error clears that field's error.
 */
package binding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewStandardAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val edtCountry: EditText = v.findViewById(R.id.edtCountry)
    val edtCity: EditText = v.findViewById(R.id.edtCity)
    val edtAddressLine1: EditText = v.findViewById(R.id.edtAddressLine1)
    val edtAddressLine2: EditText = v.findViewById(R.id.edtAddressLine2)
    val edtZipCode: EditText = v.findViewById(R.id.edtZipCode)
    /**
     * Null is treated as false, so the city and both address lines stay disabled until
     * setIsEnabled(true).
     */
    private var enabled: Boolean? = null
    private var countryError: String? = null
    private var cityError: String? = null
    private var addressLine1Error: String? = null
    private var zipCodeError: String? = null

    /** Whether the city and the address lines can be filled in. */
    fun setIsEnabled(enabled: Boolean?) {
        this.enabled = enabled
        invalidateAll()
    }

    fun setCountryError(error: String?) {
        countryError = error
        invalidateAll()
    }

    fun setCityError(error: String?) {
        cityError = error
        invalidateAll()
    }

    fun setAddressLine1Error(error: String?) {
        addressLine1Error = error
        invalidateAll()
    }

    fun setZipCodeError(error: String?) {
        zipCodeError = error
        invalidateAll()
    }

    override fun bindViews() {
        listOf(edtCity, edtAddressLine1, edtAddressLine2).forEach { it.isEnabled = enabled == true }
        edtCountry.error = countryError
        edtCity.error = cityError
        edtAddressLine1.error = addressLine1Error
        edtZipCode.error = zipCodeError
    }

    companion object : Inflater<ViewStandardAddressBinding>(R.layout.view_standard_address)
}
