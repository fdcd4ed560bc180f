package deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import kotlinx.coroutines.launch

/** The checkout's delivery method section: the branch's methods, the chosen one and its time. */
class DeliveryViewModel(
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource,
    appSettings: AppSettings
) : BaseViewModel(appSettings) {
    /** The chosen delivery method. */
    val address = MutableLiveData<DeliveryMethodInterface>()

    /** The base's loading state (named apart on the JVM from the base's getLoading). */
    @get:JvmName("loadingState")
    val loading: LiveData<Boolean> get() = getLoading()
    val deliveryMethods = MutableLiveData<List<DeliveryMethodInterface>?>()
    val storeMode = MutableLiveData<EnumStoreMode>()

    /** The pick-up or visit time chosen; null when "as soon as possible" is. */
    val selectedTime = MutableLiveData<String?>()

    /** The earliest time, when "as soon as possible" is chosen. */
    val selectedEarliestTime = MutableLiveData<String?>()

    /** Methods the app does not know are left out. */
    fun loadDeliveryMethods() {
        viewModelScope.launch {
            showLoading()
            // Store info is read first so storeMode is set before the methods arrive; a failed
            // store call keeps the previous mode and methods still load.
            val store = storeDataSource.getStoreInfo(false)
            // A null storeMode also keeps the previous value.
            if (store is RepoSuccessResponse) store.body.data.storeMode?.let { storeMode.value = it }
            // Methods are requested for the current branch only.
            when (val response = checkoutDataSource.getDeliveryMethods(storeDataSource.getCurrentBranchId())) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    // An empty server list gives an empty list, not null.
                    deliveryMethods.value = response.body.data.mapNotNull { it.toDeliveryMethod() }
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }

    fun selectDeliveryMethod(method: DeliveryMethodInterface) {
        address.value = method
    }

    fun updatePreparationTime(time: String?) {
        selectedTime.value = time
    }

    fun updateEarliestTime(time: String?) {
        selectedEarliestTime.value = time
    }
}
