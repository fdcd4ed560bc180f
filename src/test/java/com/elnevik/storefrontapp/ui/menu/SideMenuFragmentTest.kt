/*
 * Drives the side menu under Robolectric against a local store server, with each test first
 * calling openMenu. openMenu edits a copy of the catalogue's store entry, serves it, launches
 * AppActivity and taps the menu item. Each test then checks which rows, pages, sheets and
 * destinations the fragment shows. Every test must call openMenu before anything else, because
 * openMenu assigns the lateinit controller that activity and current read. Each await gets a
 * lambda that yields null until the expected state is reached, and the tests use its non-null
 * result afterwards.
 */
package com.elnevik.storefrontapp.ui.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.OpeningBottomSheetFragment
import app.sidemenu.TaxBottomSheetFragment
import base.AppSettings
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StoreServer
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class SideMenuFragmentTest {
    /**
     * Built with null; openMenu hands it a server through serve before the activity is launched,
     * so the app's first requests reach that test's catalogue.
     */
    @get:Rule val serverRule = ServerRule(null)
    /**
     * Assigned only in openMenu, so reading activity before openMenu has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<AppActivity>
    /**
     * A getter, so the activity is read from the controller on each access rather than cached.
     */
    private val activity get() = controller.get()

    /** Opens the menu from the app's options menu, with the catalogue's store changed by [store]. */
    private fun openMenu(store: (MutableMap<String, Any?>) -> Unit = {}): SideMenuFragment {
        // The store entry is copied into a new mutable map before the store lambda runs, so a
        // test's edits change only this copy.
        val catalogue = StoreServer.loadCatalogue().toMutableMap()
        catalogue["store"] = (catalogue["store"] as Map<String, Any?>).toMutableMap().also(store)
        serverRule.serve(StoreServer(catalogue).start(0))
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        // Opens the menu as a user would, through the options-menu item whose id is also the
        // navigation destination.
        shadowOf(activity).clickMenuItem(R.id.sideMenuFragment)
        // First waits for the menu to become the nav host's primary fragment, then waits again
        // until its layout_container turns visible, which the tests treat as the menu being ready
        // to read.
        val menu = await { current() as? SideMenuFragment }
        await { menu.view?.findViewById<View>(R.id.layout_container)?.takeIf { it.visibility == View.VISIBLE } }
        return menu
    }

    /**
     * The nav host's primary navigation fragment is the screen on top; the !! fails the test at
     * once if the host fragment is absent.
     */
    private fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Keeps these optional rows in this fixed order and filters to the visible ones, so one
     * equality check covers both the rows that must show and the rows that must stay hidden.
     */
    private fun shown(menu: Fragment) = listOf(R.id.text_opening_times, R.id.textMultiCurrency, R.id.text_languages, R.id.text_about_us,
        R.id.text_our_partners, R.id.text_contact_us, R.id.txtVatInformation, R.id.btnWhatsapp)
        .filter { menu.requireView().findViewById<View>(it).visibility == View.VISIBLE }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun menuShowsTheRowsAndPagesTheStoreEnablesAndPollsTheUnreadBadge() {
        // With the default catalogue every optional row shows except textMultiCurrency.
        val menu = openMenu()
        // A flat store has no currency choice.
        assertEquals(listOf(R.id.text_opening_times, R.id.text_languages, R.id.text_about_us, R.id.text_our_partners,
            R.id.text_contact_us, R.id.txtVatInformation, R.id.btnWhatsapp), shown(menu))
        val pages = menu.requireView().findViewById<RecyclerView>(R.id.static_pages_recycler)
        // The page list fills in later, so the test waits for exactly two children before reading
        // their titles.
        await { pages.takeIf { it.childCount == 2 } }
        assertEquals(listOf("Terms and conditions", "Privacy policy"), (0..1).map { (pages.getChildAt(it) as TextView).text.toString() })
        assertEquals("Version 1.13.1", text(menu.requireView(), R.id.text_version))

        val badge = menu.requireView().findViewById<TextView>(R.id.notification_counter)
        // The badge first shows the server's unread count of 2; after one more notification,
        // advancing main-looper time by 60 seconds runs whatever is scheduled in that span, and
        // the count must reach 3.
        await { badge.takeIf { it.visibility == View.VISIBLE && it.text == "2" } }
        serverRule.server.sendNotification("Two burgers for one", 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        await { badge.takeIf { it.text == "3" } }
        // All read elsewhere: the next poll hides the badge.
        val device = GlobalContext.get().get<PushNotificationDataSource>().getDeviceID()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${serverRule.server.baseUrl}notifications/read?device_id=$device")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        await { badge.takeIf { it.visibility == View.GONE } }

        // Choosing the second of the two language options must store ar as the language.
        menu.requireView().findViewById<View>(R.id.text_languages).performClick()
        val languages = await {
            menu.childFragmentManager.findFragmentByTag("MenuLanguagesBottomSheetFragment")?.view?.findViewById<RadioGroup>(R.id.options)
                ?.takeIf { it.childCount == 2 }
        }
        languages.getChildAt(1).performClick()
        assertEquals("ar", AppSettings(activity).getLanguage())
        // The recreated activity stays on the menu, right to left, and its rows still open their screens.
        val again = await { (current() as? SideMenuFragment)?.takeIf { it !== menu && it.view != null } }
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.requireView().layoutDirection)
        // Tapping a row on the new instance must still navigate, so its listeners were set up
        // again after recreation.
        again.requireView().findViewById<View>(R.id.text_our_partners).performClick()
        assertEquals(R.id.partnersFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aCurrencyChosenInTheSheetPricesTheProductsAndTheCart() = runBlocking {
        // STANDARD store mode makes the currency row visible, and the second option in its sheet
        // is then chosen.
        val menu = openMenu { it["storeMode"] = "STANDARD" }
        menu.requireView().findViewById<View>(R.id.textMultiCurrency).performClick()
        await {
            menu.childFragmentManager.findFragmentByTag("MultiCurrencyBottomSheetFragment")?.view?.findViewById<RadioGroup>(R.id.options)
                ?.takeIf { it.childCount == 2 }
        }.getChildAt(1).performClick()
        // Product and cart come from the app's own data sources in Koin, so their prices reflect
        // the currency just chosen.
        val koin = GlobalContext.get()
        val product = (koin.get<HomeDataSource>().getProduct(2) as RepoSuccessResponse).body.data
        assertEquals(listOf("6.84", "USD", "6.08"), listOf(product.price?.value, product.price?.finalCurrency, product.promotionsPrice))
        // Both arguments are 2, and the expected total is twice the promotional price: 2 × 6.08 =
        // 12.16, formatted by cart.price with the currency.
        val cart = (koin.get<CartDataSource>().addProductToCart(2, 2, emptyList()) as RepoSuccessResponse).body.data
        assertEquals("12.16 USD", cart.price(cart.total))
    }

    @Test
    fun rowsOpenTheirSheetsTheChatAndTheAboutUsPage() {
        val menu = openMenu()
        menu.requireView().findViewById<View>(R.id.text_opening_times).performClick()
        // The sheets are looked up by tag in the menu's child fragment manager, so they are hosted
        // by the menu itself.
        val opening = await { menu.childFragmentManager.findFragmentByTag("OpeningBottomSheetFragment") as OpeningBottomSheetFragment? }
        val days = await { opening.view?.findViewById<LinearLayout>(R.id.list) }
        // Seven rows, one per day, beginning with Saturday; the last row reads Closed.
        assertEquals(7, days.childCount)
        assertEquals("Saturday", text(days.getChildAt(0), R.id.day))
        assertEquals("11:00 - 23:30", text(days.getChildAt(0), R.id.time))
        assertEquals("Closed", text(days.getChildAt(6), R.id.time))
        // dismissNow removes the sheet at once, so it is gone before the next row is tapped.
        opening.dismissNow()

        menu.requireView().findViewById<View>(R.id.txtVatInformation).performClick()
        val tax = await { menu.childFragmentManager.findFragmentByTag(TaxBottomSheetFragment.TAG)?.view }
        assertEquals("IQ-300-145-778", text(tax, R.id.txt_value))
        // With the default catalogue the tax sheet shows btn_tax; the last test hides it by
        // setting legalDocs to null.
        assertEquals(View.VISIBLE, tax.findViewById<View>(R.id.btn_tax).visibility)

        menu.requireView().findViewById<View>(R.id.btnWhatsapp).performClick()
        // The WhatsApp row is checked through the intent of a started activity rather than through
        // a navigation destination.
        val chat = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://api.whatsapp.com/send?phone=+9647700000000", chat.dataString)

        menu.requireView().findViewById<View>(R.id.text_about_us).performClick()
        // About us moves to the static page destination, and the page's view is read once the new
        // primary fragment has one.
        await { activity.navController.currentDestination?.takeIf { it.id == R.id.staticPageFragment } }
        val page = await { current()?.view }
        assertTrue(text(page, R.id.content).contains("grills smashed burgers"))
    }

    @Test
    fun aStoreWithOneLanguageNoAboutUsAndNoCertificateHidesThem() {
        // One language hides the languages row and an empty aboutUs hides about us; a single page
        // whose content is only blank markup leaves the page list gone.
        val menu = openMenu {
            it["languages"] = (it["languages"] as List<*>).take(1)
            it["aboutUs"] = ""
            it["legalDocs"] = null
            it["staticPages"] = listOf(mapOf("title" to "Blank", "content" to "<p> </p>", "companyLink" to true))
        }
        assertEquals(listOf(R.id.text_opening_times, R.id.text_our_partners, R.id.text_contact_us, R.id.txtVatInformation,
            R.id.btnWhatsapp), shown(menu))
        assertEquals(View.GONE, menu.requireView().findViewById<View>(R.id.static_pages_recycler).visibility)
        menu.requireView().findViewById<View>(R.id.txtVatInformation).performClick()
        val tax = await { menu.childFragmentManager.findFragmentByTag(TaxBottomSheetFragment.TAG)?.view }
        assertEquals("IQ-300-145-778", text(tax, R.id.txt_value))
        // Without legalDocs the tax number still shows, but btn_tax is gone.
        assertEquals(View.GONE, tax.findViewById<View>(R.id.btn_tax).visibility)
    }

    @Test
    fun aParentCollectionExpandsAndCollapsesAndAChildOpensItsCollection() {
        val menu = openMenu()
        // Waits for four top-level collection rows; the first is the parent Meals, with its own
        // nested recycler of children.
        val row = await { menu.view?.findViewById<RecyclerView>(R.id.collections_recycler)?.takeIf { it.childCount == 4 } }.getChildAt(0)
        val meals = row.findViewById<TextView>(R.id.title_txt)
        val children = row.findViewById<RecyclerView>(R.id.recycler)
        assertEquals("Meals", meals.text.toString())
        // Three clicks toggle the children open, closed and open again; an open state must also
        // list two children, while a closed one only needs to be hidden.
        for (expanded in listOf(true, false, true)) {
            meals.performClick()
            await { children.takeIf { (it.visibility == View.VISIBLE) == expanded && (!expanded || it.childCount == 2) } }
        }
        // Expanding and collapsing must not navigate away from the menu.
        assertEquals(R.id.sideMenuFragment, activity.navController.currentDestination?.id)
        // Tapping the second child opens the home screen with that Collections parcelled under the
        // collections argument, whose slug must be chicken.
        children.getChildAt(1).performClick()
        await { activity.navController.currentDestination?.takeIf { it.id == R.id.homeStandardFragment } }
        val shown = BundleCompat.getParcelable(activity.navController.currentBackStackEntry!!.arguments!!, "collections", Collections::class.java)
        assertEquals("chicken", shown?.slug)
    }
}
