/*
 * Robolectric tests of StartActivity's launch. With the test server up, it starts AppActivity on
 * the home destination and passes deep link extras along. With nothing listening, it shows the
 * no-internet state until a retry finds a server. A stored night mode is already applied once
 * create alone has run. The ServerRule is built with null, and each test that needs a server hands
 * it one through serve.
 */
package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import base.AppSettings
import com.elnevik.storefrontapp.data.remote.ServerSettings
import com.makane.fireflyburgeriq.R
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StoreServer
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val serverRule = ServerRule(null)

    @After
    fun tearDown() {
        // The default night mode is process-wide, so it is reset for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /**
     * The launcher intent for the app's own package, as on a home-screen launch.
     */
    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun opensTheAppOnTheStoresHomeWithTheDeepLinkExtras() {
        serverRule.serve(StoreServer().start(0))
        // productId 7 is the deep link extra that must reach the home destination.
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher().putExtra("productId", 7)).setup().get()
        // The next started activity is awaited, as it is not there at once.
        val next = await { shadowOf(start).nextStartedActivity }
        assertEquals(AppActivity::class.java.name, next.component?.className)
        assertEquals(R.id.homeFragment, next.getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
        assertTrue(next.getBooleanExtra(AppActivity.HAS_DEEPLINK, false))

        // AppActivity is built from the forwarded intent to check it lands on home with productId
        // 7 in the entry's arguments.
        val appActivity = Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
        assertEquals(R.id.homeFragment, appActivity.navController.currentDestination?.id)
        assertEquals(7, appActivity.navController.currentBackStackEntry?.arguments?.getInt("productId"))
    }

    @Test
    fun noInternetShowsTheStateLayoutAndRetryOpensTheApp() {
        // Opening and closing a socket on port 0 yields a port with nothing listening.
        val port = ServerSocket(0).use { it.localPort }
        // The base URL system property sends the app to that empty port.
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher()).setup().get()
        val title = start.findViewById<TextView>(R.id.titleTV)
        await { title.text.toString().takeIf { it == start.getString(R.string.noInternetMsg1) } }
        assertEquals(start.getString(R.string.noInternetMsg2), start.findViewById<TextView>(R.id.descTV).text.toString())
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.layoutState).visibility)

        // A server started on the same port lets the retry succeed.
        serverRule.serve(StoreServer().start(port))
        start.findViewById<View>(R.id.button).performClick()
        assertEquals(R.id.homeFragment, await { shadowOf(start).nextStartedActivity }.getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
    }

    @Test
    fun aStoredNightModeIsAppliedBeforeTheRestOfTheSetup() {
        AppSettings.preferences(app).edit().putInt(AppSettings.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_YES).commit()
        // Only create runs, so the night mode must be set during create.
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher()).create().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // No view state has been posted yet after create alone.
        assertNull(start.getViewModel().getViewState().value)
    }
}
