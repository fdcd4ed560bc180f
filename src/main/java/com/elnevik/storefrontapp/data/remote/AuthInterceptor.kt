/*
 * Resolves both data sources lazily from Koin on first use and reads the branch id and token
 * afresh for each request, so switching branch affects the very next call.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Sends the current branch's access token with every request that does not carry one already. */
class AuthInterceptor : Interceptor, KoinComponent {
    private val authDataSource: AuthDataSource by inject()
    private val storeDataSource: StoreDataSource by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authDataSource.getUserToken(storeDataSource.getCurrentBranchId())
        // A header already set by the caller, as with getUserProfile, wins over the stored token;
        // with no token the request goes out unchanged.
        if (token == null || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
