/*
 * Data classes that the server's store answer maps onto. Store nests branches, languages,
 * currencies, opening times, pages, contact links and tax details. Every Store field has a
 * default, so a Store can be built with any of them left out.
 */
package com.elnevik.storefrontapp.data.store.models

import com.elnevik.storefrontapp.data.product.models.CustomField

/** The shop as the storefront server describes it. */
data class Store(
    val name: String? = null,
    val storeMode: EnumStoreMode? = null,
    val branches: List<Branch>? = null,
    val languages: List<Language>? = null,
    val multiCurrencies: List<Currency>? = null,
    val opening_times: List<OpenTime>? = null,
    val staticPages: List<StaticPage>? = null,
    val aboutUs: String? = null,
    val phone: String? = null,
    val socialLinks: SocialLinks? = null,
    val partnerLogos: List<String>? = null,
    val liveChat: LiveChat? = null,
    val displayTaxInfo: Boolean = false,
    val storeTaxInfo: StoreTaxInfo? = null,
    val legalDocs: LegalDocs? = null,
    val guestLoginEnabled: Boolean? = null,
    val orderTrackingEnabled: Boolean = false,
    val orderCustomFields: List<CustomField>? = null
) {
    /**
     * StoreDataSource.getCurrentBranchId falls back to the first branch with isMainBranch set,
     * else the first branch, and uses its id.
     */
    data class Branch(val id: Int, val name: String? = null, val isMainBranch: Boolean = false)

    /**
     * code has no default, unlike name, so it must always be given.
     */
    data class Language(val code: String, val name: String? = null)

    data class Currency(val code: String, val symbol: String? = null)

    /**
     * A link left out reads as an empty string, not null.
     */
    data class SocialLinks(
        val facebook: String = "",
        val instagram: String = "",
        val snapchat: String = "",
        val twitter: String = "",
        val youtube: String = ""
    )

    data class LiveChat(val whatsappBusiness: WhatsappBusiness? = null)

    data class StoreTaxInfo(val taxRefNo: String? = null)
}

/**
 * storeMode stays null on a Store built without it.
 */
enum class EnumStoreMode { FLAT, STANDARD }

/** One day's hours, e.g. "09:00" to "23:00"; null when closed. */
data class OpenTime(val day: String? = null, val open: String? = null, val close: String? = null)

/** The VAT certificate document; the app sets [mimeType] before showing it. */
data class LegalDocs(val vatCertificate: String? = null, var mimeType: String? = null)

/**
 * enabled is nullable, so a missing flag reads as null and stays distinct from false.
 */
data class WhatsappBusiness(val enabled: Boolean? = null, val phoneNumber: String? = null)
