package com.elnevik.storefrontapp.data.product.models

/** A product as the shop's lists show it. */
data class Product(
    val id: Int? = null,
    val slug: String? = null,
    val name: String? = null,
    val price: Price? = null
) {
    data class Price(val value: String? = null, val finalCurrency: String? = null)
}
