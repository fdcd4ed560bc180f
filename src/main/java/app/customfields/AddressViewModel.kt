/*
 * Extends DeliveryAddressViewModel's address form with saving. setCountry and setCity update the
 * inherited address and then republish the view state. save posts the address and reports a
 * success on two separate events, one for the message and one for checkout. A ValidationException
 * from the server becomes per-field errors; any other error goes to handleError.
 */
package app.customfields

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import deliveryaddress.DeliveryAddressViewModel
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import rb.AddressViewState

/** The address screen's form, which the server saves; a saved address goes on to checkout. */
class AddressViewModel(
    private val checkoutDataSource: CheckoutDataSource,
    appSettings: AppSettings
) : DeliveryAddressViewModel(checkoutDataSource, appSettings) {
    /**
     * True only while addAddress is running.
     */
    val secondaryLoading = MutableLiveData<Boolean?>()

    /** The address just saved, for the message. */
    val savedAddress = SingleLiveEvent<AppAddress?>()

    /** The address just saved, to go on to checkout with. */
    val checkoutAddress = SingleLiveEvent<AppAddress?>()
    /**
     * Holds the country and city names plus the field errors, rebuilt whole on each update.
     */
    val views = MutableLiveData<AddressViewState?>()

    override fun setCountry(country: AddressCountry) {
        super.setCountry(country)
        // Republished with no errors, so choosing a country clears any earlier server messages.
        show()
    }

    override fun setCity(city: AddressCity) {
        super.setCity(city)
        show()
    }

    /** Refused fields show the server's messages; other failures go to the screen's error. */
    fun save() {
        viewModelScope.launch {
            // Set before the request and cleared after it, whether it succeeds or fails.
            secondaryLoading.value = true
            val response = checkoutDataSource.addAddress(address)
            secondaryLoading.value = false
            when (response) {
                is RepoSuccessResponse -> {
                    savedAddress.value = response.body.data
                    // The same address goes on two events, so the message observer and the
                    // navigation observer each receive it.
                    checkoutAddress.value = response.body.data
                }
                is RepoErrorResponse -> (response.error as? ValidationException)?.let { show(it.errors) }
                    ?: handleError(response.error, false)
            }
        }
    }

    private fun show(errors: Map<EnumFormValidation, String?> = emptyMap()) {
        // With the default empty map, every field error is cleared.
        views.value = AddressViewState(address.country?.name, address.city?.name, errors)
    }
}
