package com.elnevik.storefrontapp.data.ads

/** The shop's ads: [Ad.placement] 1 is the home, 2 the product details. */
data class AdBanner(val data: List<Ad>? = null)

/**
 * One ad: [type] 2 rotates its [images] every [rotation_duration] seconds, any other type shows
 * the first one; a click opens what [url_type] and [resource] name.
 */
data class Ad(
    val placement: Int? = null,
    val type: Int? = null,
    val images: List<AdImage>? = null,
    val rotation_duration: Int? = null,
    val url_type: String? = null,
    val resource: AdResource? = null
)

/**
 * Defaults let Moshi parse answers that leave a key out.
 */
data class AdImage(val url: String? = null)

/**
 * Which item a click opens; its kind comes from Ad.url_type.
 */
data class AdResource(val id: Int? = null)
