package com.elnevik.storefrontapp.data.basket.models

import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.data.checkout.models.Adjustment
import com.elnevik.storefrontapp.data.product.models.Product
import java.io.Serializable

/** The server's cart: its lines and the totals it computed, as plain amounts in [currency]. */
data class Cart(
    val items: List<CartItem>? = null,
    val itemsCount: Int? = null,
    val currency: String? = null,
    val subtotal: String? = null,
    val discount: String? = null,
    val coupon: String? = null,
    val total: String? = null,
    val couponCode: String? = null,
    val adjustments: List<Adjustment?>? = null,
    /** The store's minimum subtotal while the cart's is under it, else null. */
    val minimumSubtotal: String? = null
) {
    /**
     * e.g. amount "12.50" with currency "EUR" gives "12.50 EUR"; a null amount stays null.
     */
    fun price(amount: String?): String? = amount?.let { "$it $currency" }
}

/** A cart line: [quantity] of [product] with the chosen [options]; [total] is the line's price. */
data class CartItem(
    val key: String? = null,
    val product: Product? = null,
    val quantity: Int? = null,
    val total: String? = null,
    val options: List<CartItemOption>? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    /**
     * The whole line goes through Java serialization, so Product, CartItemOption and everything
     * they hold must stay Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItem> {
            // Reads back the one object writeToParcel wrote; the cast fails if another type was
            // written.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as CartItem

            override fun newArray(size: Int) = arrayOfNulls<CartItem>(size)
        }
    }
}

/** An option chosen for a cart line (a variant value or a custom field's value). */
data class CartItemOption(val name: String? = null, val value: String? = null) : Serializable

/** Adds [quantity] (negative takes away) to the cart line [key], or a new line of [product_id] with its [options]. */
data class CartItemRequest(
    val key: String?,
    val quantity: Int,
    val product_id: Int? = null,
    val options: List<CartItemOption>? = null
)

data class QuantityRequest(val quantity: Int)

data class CouponRequest(val code: String?)
