/*
 * Changes a line's quantity on the server and passes the cart the server returns to the screen.
 * Every change goes through one helper that shows loading, awaits the call and then emits the
 * cart, plus the removed item when the change deleted a line.
 */
package cart

import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.basket.models.Cart
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/** Quantity changes on the server's cart; [successEvent] carries the cart the server recomputed. */
class CartViewModel(appSettings: AppSettings, private val cartDataSource: CartDataSource) : BaseViewModel(appSettings) {
    val successEvent = SingleLiveEvent<Cart>()
    /**
     * Emitted only after a successful removal, and only after successEvent has received the new
     * cart.
     */
    val removeCartEvent = SingleLiveEvent<CartItem>()

    /**
     * Adds quantity more of the line with this key; no removal is reported for it.
     */
    fun increaseQuantity(quantity: Int, key: String?) = change(null) { cartDataSource.addToCart(quantity, key) }

    /** One fewer of [item]; the last one takes the line out of the cart. */
    fun decreaseQuantity(item: CartItem) {
        // A null quantity counts as 1 and so removes the line: a quantity of 3 is updated to 2,
        // while 1 or null calls removeItem.
        val quantity = item.quantity ?: 1
        if (quantity > 1) change(null) { cartDataSource.updateQuantity(item.key, quantity - 1) }
        else change(item) { cartDataSource.removeItem(item.key) }
    }

    /**
     * Each change launches its own coroutine in viewModelScope; on an error, handleError gets it
     * with true and neither event is emitted.
     */
    private fun change(removed: CartItem?, call: suspend () -> RepoResponse<GenericResponse<Cart>>) {
        viewModelScope.launch {
            showLoading()
            when (val response = call()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    successEvent.value = response.body.data
                    removed?.let { removeCartEvent.value = it }
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }
}
