/*
 * Robolectric tests for the home screens in both layouts: the flat home with branch categories as
 * tabs, and the standard home with collection grids, a featured list and an ad. The rule starts
 * with no server; each test hands it a StoreServer through serve, sometimes with a changed
 * catalogue or only after a failed first load. launch opens AppActivity straight at a destination
 * through its extra. The tests then follow taps into details, branch selection, the side menu,
 * order tracking, web pages and collection screens, reading tab and row titles from laid-out
 * views.
 */
package com.elnevik.storefrontapp.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.ServerSettings
import com.elnevik.storefrontapp.ui.AppActivity
import com.google.android.material.tabs.TabLayout
import com.makane.fireflyburgeriq.R
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StoreServer
import z8.BranchSelectionDialog
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule val serverRule = ServerRule(null)

    /**
     * The destination extra makes the activity open at the given screen instead of its default.
     */
    private fun launch(destination: Int): AppActivity = Robolectric.buildActivity(
        AppActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java).putExtra(AppActivity.ARG_DESTINATION_ID, destination)
    ).setup().get()

    private fun AppActivity.tabTitles() = findViewById<TabLayout>(R.id.tabLayout).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /**
     * Reads only attached children, so the count depends on how many rows are laid out.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Null unless the view is visible, so await waits until the text is actually shown.
     */
    private fun AppActivity.visibleText(id: Int) = findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun flatHomeShowsTheBranchsCategoriesAndReloadsOnAnotherBranch() {
        serverRule.serve(StoreServer().start(0))
        val activity = launch(R.id.homeFragment)
        // All three category tabs must be in before titles are compared.
        await { activity.tabTitles().takeIf { it.size == 3 } }
        assertEquals(listOf("Burgers", "Sides", "Desserts"), activity.tabTitles())
        // The first category's two products are awaited as laid-out rows.
        val products = await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        assertEquals("Classic smash burger", products.getChildAt(0).findViewById<TextView>(R.id.txtName).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtStoreUnavailable).visibility)
        assertEquals("Karrada", activity.findViewById<TextView>(R.id.selectBranchTxt).text.toString())
        // A product opens its details; back returns to the list.
        products.getChildAt(0).performClick()
        await { activity.findViewById<TextView>(R.id.txtTitle)?.takeIf { it.text == "Classic smash burger" } }
        // The tapped row passes its product id to details.
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("productId"))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back rebuilds the list, so its rows are awaited again.
        await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }

        // The second branch has no desserts and is closed.
        activity.findViewById<View>(R.id.selectBranchTxt).performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The branch dialog is a child of the nav host; await waits until it has a dialog.
        val dialog = await { navHost.childFragmentManager.fragments.filterIsInstance<BranchSelectionDialog>().firstOrNull()?.dialog }
        (dialog.findViewById<ViewGroup>(R.id.branchesList).getChildAt(1)).performClick()
        // The second branch has no desserts, so its tabs replace the first branch's.
        await { activity.tabTitles().takeIf { it == listOf("Burgers", "Sides") } }
        assertEquals("Mansour", await { activity.findViewById<TextView>(R.id.selectBranchTxt).text.toString().takeIf { it == "Mansour" } })
        // The closed branch shows the unavailable text, then the nearest opening text, then the
        // next opening time.
        assertEquals(
            activity.getString(R.string.store_unavailable) + activity.getString(R.string.nearest_opening) + "Saturday 11:00",
            await { activity.visibleText(R.id.txtStoreUnavailable) }
        )
        // Switching branch keeps the flat home in place.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)

        activity.findViewById<View>(R.id.imgMenu).performClick()
        assertEquals(R.id.sideMenuFragment, await { activity.navController.currentDestination?.id?.takeIf { it != R.id.homeFragment } })
    }

    @Test
    fun flatHomeShowsNoInternetAndRetryLoadsIt() {
        // Opening and closing a socket on port 0 yields a free port with nothing listening, so the
        // first load fails.
        val port = ServerSocket(0).use { it.localPort }
        // The base URL must be set before launch so the app uses the unreachable port.
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val activity = launch(R.id.homeFragment)
        await { activity.visibleText(R.id.titleTV)?.takeIf { it == activity.getString(R.string.noInternetMsg1) } }

        // The server is started on that same port, so a retry can reach it.
        serverRule.serve(StoreServer().start(port))
        activity.findViewById<View>(R.id.button).performClick()
        await { activity.tabTitles().takeIf { it.size == 3 } }
        // Once loaded, the no-internet layout is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutState).visibility)
    }

    @Test
    fun standardHomeListsCollectionsAndTheAdAndOpensAFeaturedCollection() {
        serverRule.serve(StoreServer().start(0))
        val activity = launch(R.id.homeCollectionsStandardFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Four collections are awaited as laid-out grid cells.
        await { grid.takeIf { it.childCount == 4 } }
        assertEquals(listOf("Meals", "Sides", "Sweets", "Our story"), grid.titles())
        val featured = activity.findViewById<RecyclerView>(R.id.featuredCollectionList)
        // Only some collections are featured, in their own list.
        assertEquals(listOf("Meals", "Sweets"), await { featured.titles().takeIf { it.size == 2 } })
        assertEquals("https://cdn.example/ads/meals.png", await { activity.findViewById<View>(R.id.imgSingleAd).takeIf { it.visibility == View.VISIBLE }?.contentDescription })

        featured.getChildAt(0).performClick()
        await { activity.navController.currentDestination?.id?.takeIf { it == R.id.homeStandardFragment } }
        // BundleCompat reads the parcelable collection passed to the standard home.
        val shown = activity.navController.currentBackStackEntry!!.arguments!!.let { androidx.core.os.BundleCompat.getParcelable(it, "collections", Collections::class.java) }
        assertEquals("meals", shown?.slug)
    }

    @Test
    fun standardHomeTakesAnAdWithoutImagesAndItsTrackingBarAndLinkOpenTheirScreens() {
        val catalogue = StoreServer.loadCatalogue().toMutableMap()
        // An ad with an empty images list, to check it is still shown and tappable.
        catalogue["ads"] = listOf(mapOf("placement" to 1, "type" to 1, "images" to emptyList<Any>()))
        // A single collection of the external-link type, which should open its URL in a web view.
        catalogue["collections"] = listOf(mapOf("id" to 5, "slug" to "order", "title" to "Order online", "type" to "external-link", "url" to "https://firefly.example/order"))
        serverRule.serve(StoreServer(catalogue).start(0))
        val activity = launch(R.id.homeCollectionsStandardFragment)
        // The ad without images is bound through to its tap.
        await { activity.findViewById<View>(R.id.imgSingleAd).takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }
        await { activity.findViewById<View>(R.id.layoutFloatingOrderTracking).takeIf { it.isShown } }.performClick()
        // The floating tracking bar opens the order tracking screen.
        assertEquals(R.id.orderTrackingFragment, activity.navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        // The single collection's cell is the only child once the list is back.
        await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }.getChildAt(0).performClick()
        val page = await { activity.findViewById<ViewGroup>(R.id.container)?.getChildAt(0) as? WebView }
        // The web view loaded exactly the collection's URL.
        assertEquals("https://firefly.example/order", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun collectionScreenShowsChildTabsAndOpensAnotherOne() {
        serverRule.serve(StoreServer().start(0))
        val activity = launch(R.id.homeCollectionsStandardFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        await { grid.takeIf { it.childCount == 4 } }.getChildAt(0).performClick()
        // The tapped collection's screen shows its title.
        await { activity.findViewById<TextView>(R.id.title)?.takeIf { it.text == "Meals" } }
        val tabs = activity.findViewById<RecyclerView>(R.id.tabsRecyclerView)
        // Its child collections appear as tabs.
        assertEquals(listOf("Beef", "Chicken"), await { tabs.titles().takeIf { it.size == 2 } })
        // The first child is selected and its products are the body.
        assertEquals(true, tabs.getChildAt(0).isSelected)
        await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }

        tabs.getChildAt(1).performClick()
        await { activity.findViewById<TextView>(R.id.title)?.takeIf { it.text == "Chicken" } }
        // Opening another tab pushes a new collection screen, so two are on the back stack.
        assertEquals(2, activity.navController.currentBackStack.value.count { it.destination.id == R.id.homeStandardFragment })
    }
}
