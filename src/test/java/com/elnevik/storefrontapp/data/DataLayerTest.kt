/*
 * Robolectric tests of the data layer with only dataModule in Koin, run against the ServerRule's
 * test server: store info read back from the server's catalogue, an error response once the server
 * stops, and the device's unread notification counter per branch.
 */
package com.elnevik.storefrontapp.data

import android.app.Application
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class DataLayerTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // Koin starts per test with the application context and only dataModule, and each data
        // source is taken from it.
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(dataModule) }.koin
    }

    @Test
    fun storeComesFromTheDataFileAndAStoppedServerGivesAnError() = runBlocking {
        val source = koin.get<StoreDataSource>()
        // A success response is expected; the cast fails the test otherwise.
        val store = (source.getStoreInfo(true) as RepoSuccessResponse).body.data
        // Expected values come from the catalogue the server serves.
        val expected = server.catalogue["store"] as Map<*, *>
        assertEquals(expected["name"], store.name)
        assertEquals((expected["opening_times"] as List<*>).size, store.opening_times?.size)
        assertEquals(expected["aboutUs"], store.aboutUs)
        // After the store loads, branch 1 is the current branch.
        assertEquals(1, source.getCurrentBranchId())

        server.stop()
        val error = source.getStoreInfo(true)
        // With the server stopped, the call returns an error response wrapping an IOException
        // rather than throwing.
        assertTrue(error is RepoErrorResponse && error.error is IOException)
    }

    @Test
    fun unreadCounterFollowsTheServersCountForTheDevice() = runBlocking {
        val source = koin.get<PushNotificationDataSource>()
        val device = source.getDeviceID()
        // Reads the counter for a branch and this device.
        suspend fun counter(branch: Int) = (source.getUnreadNotificationCounter(branch, device) as RepoSuccessResponse).body.counter

        // Branch 1 starts at 2, one notification sent to branch 1 raises it to 3, and branch 2
        // stays at 2.
        assertEquals(2, counter(1))
        server.sendNotification("Two burgers for one", 1)
        assertEquals(3, counter(1))
        assertEquals(2, counter(2))
    }
}
