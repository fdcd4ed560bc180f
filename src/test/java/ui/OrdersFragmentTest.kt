/*
 * Runs the app under Robolectric against a local StoreServer that serves a mutable copy of the
 * catalogue. The test signs a user in by saving tokens that the server issued, opens the orders
 * screen through the options menu, and waits for that user's order numbers. It then appends an
 * order on the server and sets the view model's orderUpdate, expecting the list to be fetched and
 * shown again.
 */
package ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StoreServer
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {
    private val catalogue = StoreServer.loadCatalogue().toMutableMap()
    /**
     * The orders list is replaced by a copy-on-write list and put back into the map the server
     * reads, so the test can append while server threads iterate it.
     */
    private val orders = CopyOnWriteArrayList(catalogue["orders"] as List<*>).also { catalogue["orders"] = it }
    @get:Rule val serverRule = ServerRule(StoreServer(catalogue).start(0))
    private val server = serverRule.server

    /**
     * Returns the numbers in the rows that are laid out, or an empty list while the orders screen
     * is not shown yet. Either way the caller's takeIf gives null, so await keeps polling.
     */
    private fun shownNumbers(activity: AppActivity): List<String> {
        val list = activity.findViewById<RecyclerView?>(R.id.recyclerOrders) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtOrderNumber).text.toString() }
    }

    @Test
    fun listsTheSignedInUsersOrdersAndAnOrderChangeReplacesTheList() {
        val koin = GlobalContext.get()
        // Pinned: the home on the start destination fetches the store, which would make its main branch current.
        val branch = koin.get<StoreDataSource>().getCurrentBranchId().also { koin.get<StoreDataSource>().setCurrentBranchId(it) }
        koin.get<AuthDataSource>().saveUserToken(server.issueTokens("sara@example.com").first, branch)

        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val menu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }
        activity.onOptionsItemSelected(menu.findItem(R.id.ordersFragment))
        await { shownNumbers(activity).takeIf { it == listOf("Order FB-1001", "Order FB-1003") } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        orders += mapOf("id" to 1004L, "email" to "sara@example.com", "number" to "FB-1004", "status" to "Received")
        activity.viewModel.orderUpdate.value = "1004"
        await { shownNumbers(activity).takeIf { it == listOf("Order FB-1001", "Order FB-1003", "Order FB-1004") } }
    }
}
