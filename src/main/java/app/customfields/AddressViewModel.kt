package app.customfields

import androidx.lifecycle.LiveData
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
import rb.n_2

/** The address screen's form, which the server saves; a saved address goes on to checkout. */
class AddressViewModel(
    private val checkoutDataSource: CheckoutDataSource,
    appSettings: AppSettings
) : DeliveryAddressViewModel(checkoutDataSource, appSettings) {
    private val saving = MutableLiveData<Boolean?>()
    private val saved = SingleLiveEvent<AppAddress?>()
    private val checkout = SingleLiveEvent<AppAddress?>()
    private val shown = MutableLiveData<n_2?>()

    val secondaryLoading: LiveData<Boolean?> = saving

    /** The address just saved, for the message. */
    val savedAddress: LiveData<AppAddress?> = saved

    /** The address just saved, to go on to checkout with. */
    val checkoutAddress: LiveData<AppAddress?> = checkout
    val views: LiveData<n_2?> = shown

    override fun setCountry(country: AddressCountry) {
        super.setCountry(country)
        show()
    }

    override fun setCity(city: AddressCity) {
        super.setCity(city)
        show()
    }

    /** Refused fields show the server's messages; other failures go to the screen's error. */
    fun save() {
        viewModelScope.launch {
            saving.value = true
            val response = checkoutDataSource.addAddress(address)
            saving.value = false
            when (response) {
                is RepoSuccessResponse -> {
                    saved.value = response.body.data
                    checkout.value = response.body.data
                }
                is RepoErrorResponse -> (response.error as? ValidationException)?.let { show(it.errors) }
                    ?: handleError(response.error, false)
            }
        }
    }

    private fun show(errors: Map<EnumFormValidation, String?> = emptyMap()) {
        shown.value = n_2(address.country?.name, address.city?.name, errors)
    }
}
