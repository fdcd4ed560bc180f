package com.elnevik.storefrontapp.data.product.models

import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues
import java.io.Serializable

/**
 * A catalogue product; [parent_pk] is the product a variant belongs to (its own id otherwise).
 * The details answer gives [promotionsPrice] as the price to pay and [promotions] only when it is
 * below [price]; [variants] are the option groups, [variantProducts] the variants they resolve to
 * (each with its [variantValues], group key to value).
 */
data class Product(
    val id: Int? = null,
    val parent_pk: Int? = null,
    val title: String? = null,
    val price: Price? = null,
    val promotionsPrice: String? = null,
    val promotions: Any? = null,
    val images: List<String>? = null,
    val description: String? = null,
    val url: String? = null,
    val inStock: Boolean? = null,
    val variants: List<VariantValues>? = null,
    val variantProducts: List<Product>? = null,
    val variantValues: Map<String, String>? = null,
    val customFields: List<CustomField>? = null
) : Serializable

/**
 * Serializable like Product, which travels whole inside a Serializable CartItem.
 */
data class Price(val value: String? = null, val finalCurrency: String? = null) : Serializable
