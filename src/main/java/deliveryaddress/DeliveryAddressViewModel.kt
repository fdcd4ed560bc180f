package deliveryaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** The address form: its country and city from the server's lists, its lines and zip code as typed. */
open class DeliveryAddressViewModel(
    private val checkoutDataSource: CheckoutDataSource,
    appSettings: AppSettings
) : BaseViewModel(appSettings) {
    enum class Field { ADDRESS_COUNTRY, ADDRESS_CITY, ADDRESS_LINE_1, ADDRESS_LINE_2, ZIP_CODE }

    /** The address filled in so far. */
    val address = AppAddress()

    val countryOptionsLiveData = SingleLiveEvent<List<OptionInterface>>()
    val cityListLiveData = SingleLiveEvent<List<OptionInterface>>()

    /** The city field's text: choosing a country clears it, choosing a city sets it. */
    val cityValueLiveData = MutableLiveData<String?>()

    /** Whether the city and the address lines can be filled in: once a country is chosen. */
    val addressLineLiveData = MutableLiveData<Boolean?>(false)

    /** Whether the zip code can be filled in: when the chosen country's addresses take one. */
    val zipCodeValueLiveData = MutableLiveData<Boolean?>(false)
    val fieldErrorLiveData = SingleLiveEvent<Pair<Field, String?>>()

    fun updateAddressLine(line: String?) {
        // These setters store text as given, null included; nothing here checks it.
        address.line1 = line
    }

    fun updateAddressLine2(line: String?) {
        address.line2 = line
    }

    fun updateZipCode(zipCode: String?) {
        address.zipCode = zipCode
    }

    fun loadCountries() = loadOptions({ checkoutDataSource.getCountries() }) { countryOptionsLiveData.value = it }

    /** The chosen country's cities; without a country the server's refusal shows on the country. */
    fun loadCities() = loadOptions({ checkoutDataSource.getCities(address.country?.id) }) { cityListLiveData.value = it }

    open fun setCountry(country: AddressCountry) {
        address.country = country
        // Cities belong to a country, so a new country drops the old city, and loadCities must run
        // again for the new list.
        address.city = null
        cityValueLiveData.value = null
        addressLineLiveData.value = true
        // A null hasZipCode counts as no zip code.
        zipCodeValueLiveData.value = country.hasZipCode == true
        fieldErrorLiveData.value = Field.ADDRESS_COUNTRY to null
    }

    open fun setCity(city: AddressCity) {
        address.city = city
        cityValueLiveData.value = city.name
        fieldErrorLiveData.value = Field.ADDRESS_CITY to null
    }

    /** Shows the server's validation errors on their fields; other errors go to the screen. */
    fun showErrors(error: Throwable) {
        // Non-validation errors go to handleError and skip the field mapping; validation errors
        // hide loading here because handleError is not called.
        val errors = (error as? ValidationException)?.errors ?: return handleError(error, true)
        hideLoading()
        errors.forEach { (key, message) -> FIELDS[key]?.let { fieldErrorLiveData.value = it to message } }
    }

    private fun <T : OptionInterface> loadOptions(
        call: suspend () -> RepoResponse<GenericResponse<List<T>>>,
        show: (List<OptionInterface>) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is hidden on success below and on error through showErrors.
            showLoading()
            when (val response = call()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    show(response.body.data)
                }
                is RepoErrorResponse -> showErrors(response.error)
            }
        }
    }

    private companion object {
        val FIELDS = mapOf(
            EnumFormValidation.COUNTRY to Field.ADDRESS_COUNTRY,
            EnumFormValidation.CITY to Field.ADDRESS_CITY,
            EnumFormValidation.ADDRESS to Field.ADDRESS_LINE_1
        )
    }
}
