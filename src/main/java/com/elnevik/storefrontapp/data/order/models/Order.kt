package com.elnevik.storefrontapp.data.order.models

/** One of the user's orders as the storefront server lists it. */
data class Order(
    val id: Int,
    val number: String? = null,
    val status: String? = null,
    val total: String? = null,
    val createdAt: String? = null
)
