/*
 * Robolectric tests that drive the email login screen inside the real AppActivity against the
 * server held by ServerRule. Each test navigates to the login destination with an isGuest argument
 * through open, types credentials through fill, taps the login button and then waits with await
 * for a destination or a toast. A successful login is checked on both sides: the token the app
 * stored through the Koin-provided AuthDataSource is looked up in the server's accessTokens map.
 * The guest case also follows the flags that reach the register and checkout destinations.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.LoginObserver
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class LoginByEmailFragmentTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    /**
     * The first user in the server's catalogue whose isGuest is false; its email and password are
     * the right credentials for every test, and first throws if the catalogue has no such user.
     */
    private val user = server.catalogueList("users").first { it["isGuest"] == false }
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    private fun open(isGuest: Boolean): LoginByEmailFragment {
        // Navigation only queues the fragment transaction; idling the main looper runs it so the
        // fragment exists before it is looked up.
        activity.navController.navigate(R.id.loginByEmailFragment, bundleOf("isGuest" to isGuest))
        shadowOf(Looper.getMainLooper()).idle()
        // The shown screen is the nav host's primary navigation fragment; the cast throws if
        // navigation did not land on the login screen.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LoginByEmailFragment
    }

    private fun LoginByEmailFragment.fill(email: String, password: String) {
        requireView().findViewById<android.widget.EditText>(R.id.emailEditText).setText(email)
        requireView().findViewById<android.widget.EditText>(R.id.passEditText).setText(password)
    }

    private fun LoginByEmailFragment.view(id: Int): View = requireView().findViewById(id)

    private fun destination() = activity.navController.currentDestination?.id

    private fun storedToken(): String? {
        val koin = GlobalContext.get()
        // Tokens are kept per branch, so the current branch id is read first; null means no token
        // is stored for that branch.
        return koin.get<AuthDataSource>().getUserToken(koin.get<StoreDataSource>().getCurrentBranchId())
    }

    @Test
    fun loginWithTheRightPasswordLeavesTheScreenSignedIn() {
        val login = open(isGuest = false)
        // Outside the guest flow the guest login entry stays hidden.
        assertEquals(View.GONE, login.view(R.id.guestLogin).visibility)
        login.fill(user["email"] as String, user["password"] as String)
        login.view(R.id.loginBtn).performClick()
        // takeIf yields null until home is the current destination, which is what await waits out.
        await { destination().takeIf { it == R.id.homeFragment } }
        // The stored token maps back to this user's email on the server, so it was issued for
        // exactly this login.
        assertEquals(user["email"], server.accessTokens[storedToken()])
    }

    @Test
    fun emptyFieldsShowTheirHintsAndAWrongPasswordShowsTheServersMessage() {
        val login = open(isGuest = false)
        login.view(R.id.loginBtn).performClick()
        assertEquals(View.VISIBLE, login.view(R.id.emailFieldRequired).visibility)
        assertEquals(View.VISIBLE, login.view(R.id.passFieldRequired).visibility)
        // With both fields empty the request never starts, so the loading value was never set.
        assertNull(login.viewModel.getLoading().value)

        login.fill(user["email"] as String, "not-the-password")
        // Typing alone clears both required hints, before any further tap.
        assertEquals(View.GONE, login.view(R.id.emailFieldRequired).visibility)
        assertEquals(View.GONE, login.view(R.id.passFieldRequired).visibility)
        login.view(R.id.loginBtn).performClick()
        assertEquals("The e-mail or password is incorrect", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(R.id.loginByEmailFragment, destination())
        // A refused login leaves the screen in place and stores no token for the branch.
        assertNull(storedToken())
    }

    @Test
    fun fromCheckoutGuestGoesToRegistrationAndLoginGoesOnToTheFlaggedCheckout() {
        var login = open(isGuest = true)
        // The guest entry becomes visible only after the screen settles, so it is awaited before
        // the tap.
        await { login.view(R.id.guestLogin).takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(R.id.registerFragment, destination())
        // The guest flag is passed on to registration.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isGuest"))

        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is looked up again after popping back, since the earlier reference's view
        // may have been replaced.
        login = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LoginByEmailFragment
        login.fill(user["email"] as String, user["password"] as String)
        login.view(R.id.loginBtn).performClick()
        await { destination().takeIf { it == R.id.checkoutFragment } }
        // Logging in from the guest flow reaches checkout with isLoggedIn set.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isLoggedIn"))

        // Any value other than TRUE takes the standard checkout action, without the flags.
        LoginObserver(open(isGuest = true), 2).onChanged(false)
        assertEquals(R.id.checkoutFragment, destination())
        // getBoolean reads false for a missing key, so this passes both when the flag is absent
        // and when it is false.
        assertFalse(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isLoggedIn"))
    }
}
