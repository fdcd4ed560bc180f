package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.product.models.OptionInterface
import java.io.Serializable

/** An address picked on the map or typed in; it travels in saved state, so it is Serializable. */
data class AppAddress(
    val id: Int? = null,
    var line1: String? = null,
    var line2: String? = null,
    var zipCode: String? = null,
    var country: AddressCountry? = null,
    var city: AddressCity? = null,
    var lat: Double? = null,
    var lng: Double? = null
) : Serializable

/** A country the shop delivers to; [hasZipCode] when its addresses take a zip code. */
data class AddressCountry(val id: Int, override val name: String?, val hasZipCode: Boolean? = null) : OptionInterface, Serializable

/**
 * As a data class, two cities with the same id and name are equal.
 */
data class AddressCity(val id: Int, override val name: String?) : OptionInterface, Serializable
