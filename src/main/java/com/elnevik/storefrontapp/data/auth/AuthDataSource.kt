package com.elnevik.storefrontapp.data.auth

import android.content.Context
import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.auth.models.LoginResponse
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.StoreFrontApi
import com.elnevik.storefrontapp.data.remote.repoCall
import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap

/**
 * The user's tokens, kept per branch, and the calls around them. [plainApi] sends no stored token
 * and has no authenticator: the authenticator itself uses these calls, so a stale token must not
 * spoil them and a 401 on them must not start another refresh.
 */
class AuthDataSource(
    private val plainApi: StoreFrontApi,
    private val moshi: Moshi,
    context: Context
) {
    /**
     * Keys are the prefix plus the branch id, e.g. access_3 and refresh_3, so each branch keeps
     * its own sign-in.
     */
    private val prefs = context.getSharedPreferences("storefront_auth", Context.MODE_PRIVATE)
    /**
     * Profiles live in memory only, per branch. The concurrent map lets calls on different threads
     * update it.
     */
    private val profiles = ConcurrentHashMap<Int, UserProfile>()

    /** The branch's profile, fetched with its token when [forceRefresh] or not fetched yet. */
    suspend fun getUserProfile(forceRefresh: Boolean, branchId: Int): RepoResponse<GenericResponse<UserProfile>> {
        // A cached profile answers without a request unless forceRefresh.
        profiles[branchId]?.takeUnless { forceRefresh }?.let { return RepoSuccessResponse(GenericResponse(it)) }
        // With no stored token the header value is null. Only a success is cached; a failure keeps
        // any older entry.
        return repoCall(moshi) { plainApi.getUserProfile(getUserToken(branchId)?.let { "Bearer $it" }) }
            .also { if (it is RepoSuccessResponse) profiles[branchId] = it.body.data }
    }

    /**
     * Signs in with e-mail and password; on success the branch's tokens are the new ones, and its
     * profile is fetched with them and kept (the authenticator reads it once the token has expired).
     */
    suspend fun login(request: LoginRequest, branchId: Int): RepoResponse<GenericResponse<LoginResponse>> =
        repoCall(moshi) { plainApi.login(request) }.also {
            if (it is RepoSuccessResponse) {
                // Dropped first, so a failed fetch below leaves no profile rather than the
                // previous user's.
                profiles.remove(branchId)
                // Saved before the fetch, because getUserProfile reads the access token back from
                // prefs.
                saveUserToken(it.body.data.access, branchId)
                saveRefreshToken(it.body.data.refresh, branchId)
                // Its result is ignored: login counts as done even if this fetch fails.
                getUserProfile(true, branchId)
            }
        }

    suspend fun refreshUserToken(request: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>> =
        repoCall(moshi) { plainApi.refreshToken(request) }

    fun getUserToken(branchId: Int): String? = prefs.getString(ACCESS + branchId, null)

    fun getRefreshToken(branchId: Int): String? = prefs.getString(REFRESH + branchId, null)

    /**
     * apply() updates the in-memory prefs at once and writes the file in the background.
     */
    fun saveUserToken(token: String, branchId: Int) = prefs.edit().putString(ACCESS + branchId, token).apply()

    fun saveRefreshToken(token: String, branchId: Int) = prefs.edit().putString(REFRESH + branchId, token).apply()

    /**
     * Only this branch is signed out; other branches keep their tokens.
     */
    fun clearAuthData(branchId: Int) {
        profiles.remove(branchId)
        prefs.edit().remove(ACCESS + branchId).remove(REFRESH + branchId).apply()
    }

    private companion object {
        const val ACCESS = "access_"
        const val REFRESH = "refresh_"
    }
}
