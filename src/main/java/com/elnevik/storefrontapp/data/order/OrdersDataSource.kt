/*
 * Fetches the user's order list through the shared API, whose client adds the stored token.
 * repoCall wraps the answer in a RepoResponse.
 */
package com.elnevik.storefrontapp.data.order

import com.elnevik.storefrontapp.data.order.models.Order
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.squareup.moshi.Moshi

/** The signed-in user's orders; the request carries the user's token (AuthInterceptor). */
class OrdersDataSource(private val api: StoreFrontApi, private val moshi: Moshi) {
    /**
     * Nothing is cached, so each call goes to the server.
     */
    suspend fun getOrders(): RepoResponse<GenericResponse<List<Order>>> = repoCall(moshi) { api.getOrders() }
}
