package com.elnevik.storefrontapp.data.checkout.models

import java.io.Serializable

/** A way the order reaches the customer; it is kept in saved state, so it is Serializable. */
sealed interface DeliveryMethodInterface : Serializable {
    val id: Int
    val name: String?
}

data class StoreDelivery(override val id: Int, override val name: String?) : DeliveryMethodInterface

data class InStore(override val id: Int, override val name: String?) : DeliveryMethodInterface

/** Collected at the branch at one of the [schedule]'s times, or as soon as possible from [earliest]. */
data class StorePickup(
    override val id: Int,
    override val name: String?,
    val schedule: List<String>?,
    val earliest: String?
) : DeliveryMethodInterface

/** A visit booked at one of the [schedule]'s times, or as soon as possible from [earliest]. */
data class StoreVisit(
    override val id: Int,
    override val name: String?,
    val schedule: List<String>?,
    val earliest: String?
) : DeliveryMethodInterface

/** A method as the server lists it: [type] is delivery, pickup, in_store or visit. */
data class DeliveryMethodResponse(
    val id: Int,
    val type: String,
    val name: String? = null,
    val schedule: List<String>? = null,
    val earliest: String? = null
) {
    /**
     * An unknown type gives null, so callers must drop it. A new server type needs a branch here
     * and its own class in this sealed interface.
     */
    fun toDeliveryMethod(): DeliveryMethodInterface? = when (type) {
        "delivery" -> StoreDelivery(id, name)
        "pickup" -> StorePickup(id, name, schedule, earliest)
        "in_store" -> InStore(id, name)
        "visit" -> StoreVisit(id, name, schedule, earliest)
        else -> null
    }
}
