/*
 * Drives the single-screen checkout. When created, it loads the store's pages, the order custom
 * fields, the payment methods and the cart. It then collects each section's choice into private
 * fields through its callbacks, and dataValidation assembles them into an OrderRequest for
 * cartDataSource.placeOrder. Server validation errors come back as a map keyed by form field, and
 * a placed order is emitted through placedOrder. Choosing a store delivery fetches its shipping
 * rates, and coupon codes are debounced before they are applied.
 */
package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import base.AppSettings
import base.BaseViewModel
import base.CheckoutStateProvider
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.Checkout
import com.elnevik.storefrontapp.data.checkout.models.ContactDetails
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.OrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlacedOrder
import com.elnevik.storefrontapp.data.checkout.models.ShippingRate
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ServerException
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.StaticPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * The flat checkout: the server's cart with its adjustments and coupon, what the sections chose,
 * and the order sent for the server to validate; a valid order goes on to its payment.
 */
class CheckoutViewModel(
    appSettings: AppSettings,
    private val cartDataSource: CartDataSource,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appSettings), CheckoutStateProvider {
    /**
     * The data source's cart; checkout and minimumSubtotal are mapped from it, so they follow each
     * cart the data source publishes while they are observed.
     */
    private val cart = cartDataSource.cart

    val checkout: LiveData<Checkout?> = cart.map { Checkout(it) }
    /** The store's minimum subtotal, while the cart is under it. */
    val minimumSubtotal: LiveData<String?> = cart.map { it.price(it.minimumSubtotal) }
    /**
     * Off until the cart loads with at least one item, and off while an order request is in
     * flight.
     */
    val buttonEnabled = MutableLiveData(false)
    val customFieldsVisibility = MutableLiveData<Boolean>()
    val openCustomFields = SingleLiveEvent<NavDirections>()
    val shippingRates = MutableLiveData<List<ShippingRate>>(emptyList())
    val deliveryFeesVisibility = MutableLiveData(false)
    val placeOrderNotesVisibility = MutableLiveData(true)
    val navigateBack = SingleLiveEvent<Unit>()
    val staticPageLinks = MutableLiveData<List<StaticPage>?>()
    /**
     * Null clears the shown errors; a map holds the server's message for each form field.
     */
    val validationErrors = MutableLiveData<HashMap<EnumFormValidation, String?>?>()
    val promotionsExpanded = MutableLiveData(false)
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    override val placedOrder = SingleLiveEvent<PlacedOrder>()

    /**
     * The order custom fields from the store info; empty if that call failed.
     */
    private var orderCustomFields: List<CustomField> = emptyList()
    private var customFieldsValue: List<CustomFieldsRequest>? = null
    private var contactDetails: ContactDetails? = null
    /**
     * These choices start null and go into the order as null until a section reports one.
     */
    private var deliveryMethod: DeliveryMethodInterface? = null
    private var address: AppAddress? = null
    private var deliveryTime: String? = null
    private var paymentMethod: PaymentMethod? = null
    private var shippingRate: ShippingRate? = null
    private var note: String? = null
    /**
     * The pending coupon request, cancelled whenever a newer code arrives.
     */
    private var couponJob: Job? = null

    /**
     * Runs once, with three calls one after another: store info, then payment methods, then the
     * cart. Loading is hidden only when the cart succeeds. Failures of the first two calls raise
     * no error and leave the links and payment methods unset.
     */
    init {
        viewModelScope.launch {
            showLoading()
            val store = storeDataSource.getStoreInfo(false)
            if (store is RepoSuccessResponse) {
                // Only company-link pages are kept, and an empty result becomes null.
                staticPageLinks.value = store.body.data.staticPages?.filter { it.companyLink == true }?.takeIf { it.isNotEmpty() }
            }
            orderCustomFields = (store as? RepoSuccessResponse)?.body?.data?.orderCustomFields.orEmpty()
            // The custom fields entry shows when at least one field is enabled.
            customFieldsVisibility.value = orderCustomFields.any { it.enabled == true }
            val methods = checkoutDataSource.getPaymentMethods(storeDataSource.getCurrentBranchId())
            if (methods is RepoSuccessResponse) paymentMethods.value = methods.body.data
            when (val response = cartDataSource.getCart()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    // The promotions section starts open when the cart already has a coupon.
                    promotionsExpanded.value = !response.body.data.couponCode.isNullOrBlank()
                    buttonEnabled.value = !response.body.data.items.isNullOrEmpty()
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }

    /** The order's custom field values; null sends none. */
    fun setCustomFieldsValue(value: List<CustomFieldsRequest>?) {
        customFieldsValue = value
    }

    fun onCustomFieldsClick() {
        // Hands the destination the fields and the values set so far, or null if none were set.
        openCustomFields.value = CheckoutFragmentDirections.actionToCustomFields(orderCustomFields, customFieldsValue)
    }

    /** The map's result: the address picked, and what came with it. */
    fun onAddressUpdated(result: Any?) {
        // Expects null or a Pair whose first element is an AppAddress or null; any other non-null
        // value throws a ClassCastException.
        address = (result as Pair<*, *>?)?.first as AppAddress?
    }

    fun onDateSelected(date: String?) {
        deliveryTime = date
    }

    fun onPaymentUpdated(method: Any?) {
        paymentMethod = method as PaymentMethod?
    }

    /** A delivery shows its shipping rates and the delivery fees notice; other methods have neither. */
    fun onDeliveryMethodUpdated(method: Any?) {
        // Selecting an equal method again is ignored, so its delivery time and shipping rate
        // survive; a different method clears the delivery time, because it was chosen for the old
        // method.
        if (method == deliveryMethod) return
        deliveryMethod = method as DeliveryMethodInterface?
        deliveryTime = null
        deliveryFeesVisibility.value = method is StoreDelivery
        // The old method's rates and chosen rate are cleared before any new fetch, so a method
        // other than store delivery ends with none.
        shippingRates.value = emptyList()
        shippingRate = null
        if (method !is StoreDelivery) return
        viewModelScope.launch {
            // On an error, handleError gets it with false and the rates stay empty.
            when (val response = checkoutDataSource.getShippingRates(method.id)) {
                is RepoSuccessResponse -> shippingRates.value = response.body.data
                is RepoErrorResponse -> handleError(response.error, false)
            }
        }
    }

    fun onContactDetailsUpdated(details: Any?) {
        contactDetails = details as ContactDetails?
    }

    fun updateOrderNotes(note: String) {
        this.note = note
    }

    /** The rates' section marked its choice on the rates themselves. */
    fun onShippingRateSelected() {
        // Null when no rate is marked selected.
        shippingRate = shippingRates.value?.firstOrNull { it.isSelected }
    }

    /** The payment methods' section loaded: a chosen method it no longer offers is dropped. */
    fun onPaymentMethodUpdated() {
        // Kept only if an equal method is in the current list; if no list has loaded, it is
        // dropped.
        paymentMethod = paymentMethod?.takeIf { it in paymentMethods.value.orEmpty() }
    }

    /** The delivery methods' section loaded: the delivery fees notice follows the method kept. */
    fun onSelectDeliveryMethod() {
        deliveryFeesVisibility.value = deliveryMethod is StoreDelivery
    }

    /** Sends the order; the server answers its validation errors, or the order placed with its payment. */
    fun dataValidation() {
        // Takes the current choices at the moment of the call, so later changes do not alter a
        // request already built. The contact details supply both name and phone, and the branch
        // comes from the store data source.
        val request = OrderRequest(
            contactDetails?.name, contactDetails?.phone, storeDataSource.getCurrentBranchId(), deliveryMethod?.id,
            address, deliveryTime, shippingRate?.id, paymentMethod?.id, note, customFieldsValue
        )
        viewModelScope.launch {
            showLoading()
            // The button stays off until the response arrives and is turned back on after any
            // outcome.
            buttonEnabled.value = false
            when (val response = cartDataSource.placeOrder(request)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    // A success clears earlier field errors before the order is emitted.
                    validationErrors.value = null
                    placedOrder.value = response.body.data
                }
                is RepoErrorResponse -> {
                    val error = response.error
                    // Validation failures become per-field messages; any other error goes to
                    // handleError with true.
                    if (error is ValidationException) {
                        hideLoading()
                        validationErrors.value = error.errors
                    } else handleError(error, true)
                }
            }
            buttonEnabled.value = true
        }
    }

    /** The code is sent once typing stops (200 ms without an edit); an answer for an older code is dropped. */
    fun setCouponCode(code: String?) {
        // Example: "SAVE" at 0 ms and then "SAVE1" at 100 ms cancels the first job during its
        // delay, so only "SAVE1" is sent, at 300 ms. A null code is sent as null.
        couponJob?.cancel()
        couponJob = viewModelScope.launch {
            delay(200)
            val response = cartDataSource.applyCoupon(code)
            if (response is RepoErrorResponse) {
                val error = response.error
                // A message for the coupon field is wrapped in a ServerException with code 422;
                // any other error passes through unchanged, and both go to handleError with false.
                // A success is not handled here.
                handleError((error as? ValidationException)?.errors?.get(EnumFormValidation.COUPON)?.let { ServerException(422, it) } ?: error, false)
            }
        }
    }

    fun addMoreItems() {
        // Only signals the screen to go back; the cart is left as it is.
        navigateBack.value = Unit
    }
}
