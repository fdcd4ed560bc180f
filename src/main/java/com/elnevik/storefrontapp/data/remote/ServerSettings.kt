package com.elnevik.storefrontapp.data.remote

/**
 * Where the storefront server is: the system property `storefront.baseUrl` when set (tests and
 * the start set it to the in-process server), else this machine's default port.
 */
object ServerSettings {
    const val BASE_URL_PROPERTY = "storefront.baseUrl"
    /**
     * Retrofit requires a base URL that ends with "/".
     */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /**
     * A blank property counts as unset.
     */
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
}
