package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.squareup.moshi.Moshi

/** What checkout asks the server: the branch's delivery methods, countries and cities, addresses. */
class CheckoutDataSource(private val api: StoreFrontApi, private val moshi: Moshi) {
    /**
     * Nothing here is cached; each call asks the server again and wraps its answer in a
     * RepoResponse.
     */
    suspend fun getDeliveryMethods(branchId: Int) = repoCall(moshi) { api.getDeliveryMethods(branchId) }

    suspend fun getCountries() = repoCall(moshi) { api.getCountries() }

    /** A null [countryId] is refused by the server as a validation error on the country. */
    suspend fun getCities(countryId: Int?) = repoCall(moshi) { api.getCities(countryId) }

    suspend fun addAddress(address: AppAddress) = repoCall(moshi) { api.addAddress(address) }

    /**
     * Rates depend only on the delivery method, so one must be chosen before asking.
     */
    suspend fun getShippingRates(deliveryMethodId: Int) = repoCall(moshi) { api.getShippingRates(deliveryMethodId) }

    suspend fun getPaymentMethods(branchId: Int) = repoCall(moshi) { api.getPaymentMethods(branchId) }
}
