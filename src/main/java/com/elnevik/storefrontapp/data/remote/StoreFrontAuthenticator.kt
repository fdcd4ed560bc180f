/*
 * Answers OkHttp 401 responses by refreshing the current branch's access token and retrying the
 * request. authenticate takes its locks, runs the suspend refreshUserToken through runBlocking,
 * and rebuilds the request from the result. On success the refresh saves the new token; on failure
 * it clears the branch's auth data.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreFrontAuthenticator : Authenticator, KoinComponent {
    private val authDataSource: AuthDataSource by inject()
    private val storeDataSource: StoreDataSource by inject()

    private suspend fun refreshUserToken(): String? {
        val id = storeDataSource.getCurrentBranchId()
        val userDetails = authDataSource.getUserProfile(false, id)

        // Guest users have no token to refresh
        if (userDetails is RepoSuccessResponse &&
            userDetails.body.data is UserProfile &&
            userDetails.body.data.isGuest
        ) {
            // Guests get null here without their stored auth data being cleared.
            return null
        }

        val refreshToken = authDataSource.getRefreshToken(storeDataSource.getCurrentBranchId())
        // With no stored refresh token, nothing is exchanged or cleared.
        refreshToken ?: return null
        val response = authDataSource.refreshUserToken(RefreshTokenRequest(refreshToken))

        return if (response is RepoSuccessResponse) {
            authDataSource.saveUserToken(response.body.data.access, storeDataSource.getCurrentBranchId())
            response.body.data.access
        } else {
            // Any failed refresh clears the branch's auth data before returning null.
            authDataSource.clearAuthData(storeDataSource.getCurrentBranchId())
            null
        }
    }

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 to a request already retried is given back as it is.
        if (response.priorResponse != null) return null
        // The class-wide lock serializes refreshes across all instances, while @Synchronized alone
        // guards only one instance.
        synchronized(StoreFrontAuthenticator::class.java) {
            // runBlocking blocks OkHttp's calling thread until the refresh finishes.
            val newToken = runBlocking { refreshUserToken() }

            return if (newToken != null) {
                response.request.newBuilder()
                    .removeHeader("Authorization")
                    .header("Authorization", "Bearer $newToken")
                    .method(response.request.method, response.request.body)
                    .build()
            } else {
                // Requests carrying a No-Authentication header are retried with Authorization
                // removed.
                if (response.request.header("No-Authentication") != null) {
                    response.request.newBuilder()
                        .removeHeader("Authorization")
                        .method(response.request.method, response.request.body)
                        .build()
                } else {
                    // Null makes OkHttp stop and hand the 401 to the caller.
                    null
                }
            }
        }
    }
}
