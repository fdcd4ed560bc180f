package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.basket.models.Cart
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import java.io.Serializable

/** The checkout's view of the server's cart: its amounts in the cart's currency and its adjustments. */
class Checkout(private val cart: Cart) {
    /**
     * Read through on each access, so it follows the cart it wraps.
     */
    val couponCode: String? get() = cart.couponCode
    val adjustments: List<Adjustment?>? get() = cart.adjustments

    /**
     * e.g. subtotal "40.00" in "EUR" gives "40.00 EUR"; null when the cart has no subtotal.
     */
    fun getSubtotal(): String? = cart.price(cart.subtotal)

    fun getTotal(): CharSequence? = cart.price(cart.total)
}

/** A change to the subtotal, e.g. kind "Coupon", name "FIREFLY10", [amount] "-2000". */
data class Adjustment(
    val kindDisplayName: String? = null,
    val name: String? = null,
    val amount: String? = null,
    val currency: String? = null
) {
    /**
     * Uses the adjustment's own currency, e.g. "-2000 EUR"; null without an amount.
     */
    fun getTotal(): String? = amount?.let { "$it $currency" }
}

/** A shipping rate offered for delivery; the rates' section marks the chosen one [isSelected]. */
data class ShippingRate(val id: Int, val name: String? = null, val price: String? = null, val currency: String? = null) {
    /**
     * Kept out of Java serialization, and Moshi's reflective adapter skips transient fields, so
     * the server never sets it.
     */
    @Transient
    var isSelected = false
}

/** A way to pay the shop offers; it is kept in saved state, so it is Serializable. */
data class PaymentMethod(val id: Int, val name: String? = null) : Serializable

/** Who the order is for, as typed in the contact details section. */
data class ContactDetails(val name: String? = null, val phone: String? = null) : Serializable

/** The order the checkout sends; the server validates it against the cart and the branch. */
data class OrderRequest(
    val name: String?,
    val phone: String?,
    val branch_id: Int,
    val delivery_method_id: Int?,
    val address: AppAddress?,
    val delivery_time: String?,
    val shipping_rate_id: Int?,
    val payment_method_id: Int?,
    val note: String?,
    val custom_fields: List<CustomFieldsRequest>?
)

/** A placed order and what the payment screen needs to take its payment. */
data class PlacedOrder(val id: Int, val payment: PaymentData)

/**
 * Handed on as it comes. amount is a Double, unlike the cart's string amounts.
 */
data class PaymentData(
    val apiKey: String,
    val paymentId: Int,
    val successUrl: String,
    val failUrl: String,
    val amount: Double,
    val currency: String
)
