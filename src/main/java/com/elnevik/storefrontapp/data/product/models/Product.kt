package com.elnevik.storefrontapp.data.product.models

import java.io.Serializable

/** A catalogue product; [parent_pk] is the product a variant belongs to (its own id otherwise). */
data class Product(
    val id: Int? = null,
    val parent_pk: Int? = null,
    val title: String? = null,
    val price: Price? = null,
    val promotionsPrice: String? = null
) : Serializable

data class Price(val value: String? = null, val finalCurrency: String? = null) : Serializable
