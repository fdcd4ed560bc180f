/*
 * Maps the cart data source's live cart into formatted price strings and an item count, all of
 * which change whenever that cart changes. Separately, loadCart fetches the cart and publishes its
 * items, using the base loading and error states.
 */
package basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch
import livedata.Event

/** The basket's totals follow the server's cart, whichever screen changed it last. */
class BasketViewModel(appSettings: AppSettings, private val cartDataSource: CartDataSource) : BaseViewModel(appSettings) {
    private val cart = cartDataSource.cart

    val totalPrice: LiveData<String?> = cart.map { it.price(it.total) }
    /**
     * The sub-total, discount, coupon and count arrive wrapped in Event, one per cart change,
     * while the total alone is a plain string.
     */
    val subTotalPrice: LiveData<Event<String?>> = cart.map { Event(it.price(it.subtotal)) }
    val discountValue: LiveData<Event<String?>> = cart.map { Event(it.price(it.discount)) }
    val couponPrice: LiveData<Event<String?>> = cart.map { Event(it.price(it.coupon)) }
    /**
     * A cart with no count gives 0; for example, itemsCount null becomes Event(0).
     */
    val itemsCount: LiveData<Event<Int>> = cart.map { Event(it.itemsCount ?: 0) }

    /**
     * A property named loading would get the JVM getter getLoading(), which clashes with
     * BaseViewModel's getLoading(); the renamed getter avoids that clash.
     */
    @get:JvmName("loadingState")
    val loading: LiveData<Boolean> get() = getLoading()

    /** The items of the cart as last loaded, which the cart screen lists. */
    val cartItems = MutableLiveData<List<CartItem>>()

    fun loadCart() {
        viewModelScope.launch {
            showLoading()
            when (val response = cartDataSource.getCart()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    // A cart with no items list publishes an empty list rather than null.
                    cartItems.value = response.body.data.items.orEmpty()
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }
}
