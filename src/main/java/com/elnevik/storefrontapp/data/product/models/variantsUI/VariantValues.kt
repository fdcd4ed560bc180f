package com.elnevik.storefrontapp.data.product.models.variantsUI

import java.io.Serializable

/** A product's option group ([key], e.g. "Size") and its values. */
data class VariantValues(val key: String? = null, val availableValues: List<VariantValue> = emptyList()) : Serializable

/**
 * [enabled] is a var, so a value can be turned off in place without rebuilding the list.
 */
data class VariantValue(val value: String? = null, var enabled: Boolean = true) : Serializable
