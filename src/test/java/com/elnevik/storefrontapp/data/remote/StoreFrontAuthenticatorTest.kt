/*
 * Robolectric tests of the OkHttpClient from dataModule with tokens saved per branch. An expired
 * access token is refreshed and the request retried once, and a retry the server refuses again
 * returns its 401. A revoked refresh token wipes the branch's tokens, and a guest's expired token
 * is not refreshed. Tokens are expired or revoked by removing them from the test server's token
 * maps.
 */
package com.elnevik.storefrontapp.data.remote

import android.app.Application
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.dataModule
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ServerRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFrontAuthenticatorTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var koin: Koin
    private lateinit var auth: AuthDataSource
    private var branch = 0

    @Before
    fun setUp() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(dataModule) }.koin
        auth = koin.get()
        // Tokens are saved and read under the store data source's current branch.
        branch = koin.get<StoreDataSource>().getCurrentBranchId()
    }

    /**
     * First catalogue user whose isGuest flag equals the one given.
     */
    private fun user(isGuest: Boolean) = server.catalogueList("users").first { it["isGuest"] == isGuest }

    private fun email(isGuest: Boolean) = user(isGuest)["email"] as String

    /** Signs [email] in for the branch and returns its tokens. */
    private fun signIn(email: String) = server.issueTokens(email).also { (access, refresh) ->
        auth.saveUserToken(access, branch)
        // Both tokens are stored under the current branch.
        auth.saveRefreshToken(refresh, branch)
    }

    /**
     * Requests the store endpoint through the app's client and closes the body at once; only the
     * status and prior responses are checked.
     */
    private fun getStore(): Response =
        koin.get<OkHttpClient>().newCall(Request.Builder().url(server.baseUrl + "store").build()).execute().also { it.close() }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRetriedOnce() {
        val (access, _) = signIn(email(isGuest = false))
        // Removing the access token from the server makes it refuse that token with 401.
        server.accessTokens.remove(access)

        val response = getStore()
        assertEquals(200, response.code)
        // The 401 is kept as the prior response of the retried request.
        assertEquals(401, response.priorResponse?.code)
        // A single retry: the prior response has no prior of its own.
        assertNull(response.priorResponse?.priorResponse)
        // The refresh saved a new access token that the server maps to the same user.
        val renewed = auth.getUserToken(branch)
        assertNotEquals(access, renewed)
        assertEquals(email(isGuest = false), server.accessTokens[renewed])

        // A request that the server refuses again after the refresh gets its 401 back.
        val login = "{\"email\": \"${email(isGuest = false)}\", \"password\": \"wrong\"}".toRequestBody("application/json".toMediaType())
        val refused = koin.get<OkHttpClient>().newCall(Request.Builder().url(server.baseUrl + "auth/login").post(login).build()).execute().also { it.close() }
        assertEquals(401, refused.code)
        // At most one retry happened before the 401 came back.
        assertNull(refused.priorResponse?.priorResponse)
    }

    @Test
    fun aRevokedRefreshTokenClearsTheBranchAndAGuestIsNotRefreshed() {
        val (access, refresh) = signIn(email(isGuest = false))
        server.accessTokens.remove(access)
        // Revoking the refresh token too makes the refresh itself fail.
        server.refreshTokens.remove(refresh)
        assertEquals(401, getStore().code)
        // The failed refresh removes both tokens for the branch.
        assertNull(auth.getUserToken(branch))
        assertNull(auth.getRefreshToken(branch))

        // A real login as the guest stores the guest's tokens.
        runBlocking { auth.login(LoginRequest(email(isGuest = true), user(isGuest = true)["password"] as String), branch) }
        val (guestAccess, guestRefresh) = auth.getUserToken(branch)!! to auth.getRefreshToken(branch)
        server.accessTokens.remove(guestAccess)
        val response = getStore()
        assertEquals(401, response.code)
        // No prior response: the guest's 401 was not retried.
        assertNull(response.priorResponse)
        // The guest's tokens are left as they were.
        assertEquals(guestAccess, auth.getUserToken(branch))
        assertEquals(guestRefresh, auth.getRefreshToken(branch))
    }
}
