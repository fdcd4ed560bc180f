/*
 * Wraps the cart endpoints, and each one identifies the cart by the device id from the
 * push-notification data source. Every call that returns a cart goes through update, which posts a
 * successful answer to the shared cart LiveData. Observers therefore see the latest server state,
 * and a failure leaves the last cart in place. Placing an order does not go through update, so it
 * does not refresh the cart that is shown.
 */
package com.elnevik.storefrontapp.data.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.basket.models.Cart
import com.elnevik.storefrontapp.data.basket.models.CartItemOption
import com.elnevik.storefrontapp.data.basket.models.CartItemRequest
import com.elnevik.storefrontapp.data.basket.models.CouponRequest
import com.elnevik.storefrontapp.data.basket.models.QuantityRequest
import com.elnevik.storefrontapp.data.checkout.models.OrderRequest
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.squareup.moshi.Moshi

/** The cart on the server, the signed-in user's or else this device's; [cart] is its last answer. */
class CartDataSource(
    private val api: StoreFrontApi,
    private val moshi: Moshi,
    private val pushNotificationDataSource: PushNotificationDataSource
) {
    /**
     * Only update writes it. postValue lets a success arrive from any thread, and observers get
     * the value on the main thread afterwards.
     */
    private val _cart = MutableLiveData<Cart>()
    val cart: LiveData<Cart> = _cart

    suspend fun getCart() = update { api.getCart(deviceId()) }

    /**
     * Adds quantity to the existing line key, and a negative quantity takes some away.
     */
    suspend fun addToCart(quantity: Int, key: String?) = update { api.addCartItem(deviceId(), CartItemRequest(key, quantity)) }

    /** A new line of [quantity] of [productId] with the chosen [options]. */
    suspend fun addProductToCart(productId: Int, quantity: Int, options: List<CartItemOption>) =
        update { api.addCartItem(deviceId(), CartItemRequest(null, quantity, productId, options)) }

    suspend fun updateQuantity(key: String?, quantity: Int) = update { api.updateCartItem(key, deviceId(), QuantityRequest(quantity)) }

    suspend fun removeItem(key: String?) = update { api.removeCartItem(key, deviceId()) }

    /** A blank [code] takes the coupon off; an unknown one is refused as a validation error. */
    suspend fun applyCoupon(code: String?) = update { api.applyCoupon(deviceId(), CouponRequest(code)) }

    suspend fun placeOrder(request: OrderRequest) = repoCall(moshi) { api.placeOrder(deviceId(), request) }

    /**
     * repoCall turns the call into a RepoResponse. Only a RepoSuccessResponse replaces the cart,
     * so an error keeps the previous one.
     */
    private suspend fun update(call: suspend () -> GenericResponse<Cart>): RepoResponse<GenericResponse<Cart>> =
        repoCall(moshi, call).also { if (it is RepoSuccessResponse) _cart.postValue(it.body.data) }

    private fun deviceId() = pushNotificationDataSource.getDeviceID()
}
