/*
 * A Retrofit interface for the storefront server. Each suspend method maps to one HTTP endpoint
 * relative to the base URL. Most answers come wrapped in GenericResponse, whose data field holds
 * the payload, and a few arrive bare. Data sources such as StoreDataSource and
 * PushNotificationDataSource call these methods inside repoCall. repoCall turns a non-2xx answer
 * into a ServerException or ValidationException and turns any other thrown exception into a
 * RepoErrorResponse. Retrofit leaves a null @Query value out of the URL, so every nullable query
 * parameter here is optional.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.auth.models.LoginResponse
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.models.CouponRequest
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.OrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlacedOrder
import com.elnevik.storefrontapp.data.checkout.models.ShippingRate
import com.elnevik.storefrontapp.data.basket.models.Cart
import com.elnevik.storefrontapp.data.basket.models.CartItemRequest
import com.elnevik.storefrontapp.data.basket.models.QuantityRequest
import com.elnevik.storefrontapp.data.order.models.Order
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationCounterResponse
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.home.Category
import com.elnevik.storefrontapp.data.home.StoreStatus
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The storefront server's endpoints (stubs/server serves them here). */
interface StoreFrontApi {
    /**
     * Takes no branch; StoreDataSource keeps the first successful answer and picks the current
     * branch from its branches.
     */
    @GET("store")
    suspend fun getStore(): GenericResponse<Store>

    /**
     * Answers with the counter object bare, not in a GenericResponse; a null branchId or deviceId
     * is dropped from the query.
     */
    @GET("notifications/unread-count")
    suspend fun getUnreadNotificationCounter(
        @Query("branch_id") branchId: Int?,
        @Query("device_id") deviceId: String?
    ): NotificationCounterResponse

    /** [authorization] is "Bearer <token>", or null for none. */
    @GET("auth/profile")
    suspend fun getUserProfile(@Header("Authorization") authorization: String?): GenericResponse<UserProfile>

    @POST("auth/token/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): GenericResponse<RefreshTokenResponse>

    /** The cart of the signed-in user, else of [deviceId]. */
    @GET("cart")
    suspend fun getCart(@Query("device_id") deviceId: String?): GenericResponse<Cart>

    /**
     * The add, update, remove and coupon calls all answer with the whole updated Cart, so a caller
     * can replace its copy rather than patch it.
     */
    @POST("cart/items")
    suspend fun addCartItem(@Query("device_id") deviceId: String?, @Body request: CartItemRequest): GenericResponse<Cart>

    /**
     * Retrofit rejects a null path value before sending anything, so a null key throws; inside
     * repoCall that becomes a RepoErrorResponse.
     */
    @PUT("cart/items/{key}")
    suspend fun updateCartItem(@Path("key") key: String?, @Query("device_id") deviceId: String?, @Body request: QuantityRequest): GenericResponse<Cart>

    @DELETE("cart/items/{key}")
    suspend fun removeCartItem(@Path("key") key: String?, @Query("device_id") deviceId: String?): GenericResponse<Cart>
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): GenericResponse<LoginResponse>

    /** The orders of the user whose token the request carries. */
    @GET("orders")
    suspend fun getOrders(): GenericResponse<List<Order>>

    /**
     * Unlike the nullable queries above, branchId is a non-null Int and is always sent, even when
     * it is 0.
     */
    @GET("categories")
    suspend fun getCategories(@Query("branch_id") branchId: Int): GenericResponse<List<Category>>

    /**
     * A null category or collection is left out of the query; with both null only the branch
     * remains, e.g. products?branch_id=3.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("category") category: String?,
        @Query("collection") collection: String?,
        @Query("branch_id") branchId: Int
    ): GenericResponse<List<Product>>

    /** One product with its images, variants and custom fields. */
    @GET("products/{id}")
    suspend fun getProduct(@Path("id") id: Int): GenericResponse<Product>

    /**
     * The flag is always sent as true or false, e.g. collections?featured=true.
     */
    @GET("collections")
    suspend fun getCollections(@Query("featured") featured: Boolean): GenericResponse<List<Collections>>

    /**
     * Like the unread counter, the ad banner answer is not wrapped in GenericResponse.
     */
    @GET("ads")
    suspend fun getAds(): AdBanner

    @GET("store/status")
    suspend fun getStoreStatus(@Query("branch_id") branchId: Int): GenericResponse<StoreStatus>

    /**
     * Retrofit URL-encodes the slug into this one path segment.
     */
    @GET("pages/{slug}")
    suspend fun getPage(@Path("slug") slug: String): GenericResponse<StaticPage>

    @GET("delivery-methods")
    suspend fun getDeliveryMethods(@Query("branch_id") branchId: Int): GenericResponse<List<DeliveryMethodResponse>>

    @GET("countries")
    suspend fun getCountries(): GenericResponse<List<AddressCountry>>

    /**
     * A null countryId leaves country_id out, so the request is plain cities.
     */
    @GET("cities")
    suspend fun getCities(@Query("country_id") countryId: Int?): GenericResponse<List<AddressCity>>

    @POST("addresses")
    suspend fun addAddress(@Body address: AppAddress): GenericResponse<AppAddress>

    /**
     * When the server's validation errors name coupon, repoCall surfaces them as a
     * ValidationException keyed COUPON.
     */
    @POST("cart/coupon")
    suspend fun applyCoupon(@Query("device_id") deviceId: String?, @Body request: CouponRequest): GenericResponse<Cart>

    /** Places the cart as an order; the server answers validation errors for what is missing. */
    @POST("orders")
    suspend fun placeOrder(@Query("device_id") deviceId: String?, @Body request: OrderRequest): GenericResponse<PlacedOrder>

    /**
     * Rates are looked up by delivery method alone, with no branch_id.
     */
    @GET("shipping-rates")
    suspend fun getShippingRates(@Query("delivery_method_id") deliveryMethodId: Int): GenericResponse<List<ShippingRate>>

    @GET("payment-methods")
    suspend fun getPaymentMethods(@Query("branch_id") branchId: Int): GenericResponse<List<PaymentMethod>>
}
