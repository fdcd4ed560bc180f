/*
 * Robolectric tests for the checkout screen, reached as the app does: home, then the basket, then
 * checkout. open waits for the CheckoutFragment and for its place-order button to be enabled
 * before any interaction. The screen is assembled from child fragments in containers (contact
 * details, delivery method, payment method, notes), which section finds; totals, adjustment rows
 * and the coupon live on the checkout fragment itself. Tests fill sections, tap the button and
 * check where validation errors appear, what is passed to the payment destination and what the
 * server recorded in its placed orders. Several inputs are saved only after typing pauses, so the
 * tests advance the main looper by fixed durations.
 */
package com.elnevik.storefrontapp.ui.checkout

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.checkout.flat.CheckoutFragment
import deliveryaddress.OptionsDialog
import com.makane.fireflyburgeriq.R
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CheckoutFragmentTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var owner: String
    private lateinit var activity: AppActivity
    private lateinit var checkout: CheckoutFragment

    @Before
    fun setUp() {
        owner = "device:" + GlobalContext.get().get<PushNotificationDataSource>().getDeviceID()
    }

    /** The basket's way in: home, the basket, then checkout. */
    private fun open() {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController.navigate(R.id.basketFragment)
        activity.navController.navigate(R.id.checkoutFragment)
        // as? gives null until the primary navigation fragment is the checkout screen, so await
        // waits through the basket.
        checkout = await {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? CheckoutFragment
        }
        // The button is enabled once the screen has finished loading; interacting earlier would
        // race the load.
        await { button().takeIf { it.isEnabled } }
    }

    private fun <V : View> view(id: Int): V = checkout.requireView().findViewById(id)
    /**
     * The section fragments are children of the checkout fragment, each in its own container; !!
     * fails the test if one is absent.
     */
    private fun section(id: Int): Fragment = checkout.childFragmentManager.findFragmentById(id)!!
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)
    private fun button() = view<TextView>(R.id.btnCheckout)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun destination() = activity.navController.currentDestination?.id

    /**
     * Waits until a row whose name text matches exactly is attached to the list.
     */
    private fun RecyclerView.row(name: String): View = await { children.firstOrNull { it.findViewById<TextView>(R.id.name).text == name } }

    /**
     * Chooses an option for a field of the delivery address form: waits for the form's view, opens
     * the field's OptionsDialog, then taps the option with exactly that text; lastOrNull takes the
     * most recent dialog if earlier ones are still held.
     */
    private fun Fragment.pick(field: Int, name: String) {
        val form = await { childFragmentManager.findFragmentByTag("DeliveryAddressFragment")?.takeIf { it.view != null } }
        form.view<View>(field).performClick()
        val dialog = await { form.childFragmentManager.fragments.filterIsInstance<OptionsDialog>().lastOrNull()?.view as android.view.ViewGroup? }
        await { dialog.findViewById<android.view.ViewGroup>(R.id.optionsList).children.firstOrNull { (it as TextView).text == name } }.performClick()
    }

    /**
     * Each adjustment row is read as its label, a space and its value, in screen order.
     */
    private fun rows() = view<android.view.ViewGroup>(R.id.layoutAdjustments).children
        .map { it.findViewById<TextView>(R.id.labelTxt).text.toString() + " " + it.findViewById<TextView>(R.id.valueTxt).text }.toList()

    @Test
    fun showsTheCartsTotalAndAdjustmentsAndACouponChangesTheTotal() {
        server.addToCart(owner, 1, 2)
        server.addToCart(owner, 2, 1)
        open()
        // The basket's 21000 less the 1000 promotion.
        await { text(R.id.totalValueTxt).takeIf { it == "20000 IQD" } }
        val basketTotal = view<View>(R.id.layoutBasketTotal)
        assertEquals("Basket total 21000 IQD", "${basketTotal.findViewById<TextView>(R.id.labelTxt).text} ${basketTotal.findViewById<TextView>(R.id.valueTxt).text}")
        assertEquals(listOf("Promotion - Firefly double -1000 IQD"), rows())
        assertEquals("Place order", text(R.id.btnCheckout))

        view<View>(R.id.promotionsLayout).findViewById<View>(R.id.layoutTitle).performClick()
        await { view<EditText>(R.id.couponCodeEditText).takeIf { it.isShown } }
        view<EditText>(R.id.couponCodeEditText).setText("NOPE10")
        // An unknown code shows a toast and leaves the total as it was.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Invalid coupon code" } }
        assertEquals("20000 IQD", text(R.id.totalValueTxt))
        // Typed letter by letter, the code is sent once typing stops: no prefix is refused.
        "FIREFLY10".indices.forEach { i ->
            view<EditText>(R.id.couponCodeEditText).setText("FIREFLY10".take(i + 1))
            // Between letters the looper advances 100 ms in five steps with real sleeps, so any
            // work posted by a letter gets a chance to run before the next one.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        }
        await { text(R.id.totalValueTxt).takeIf { it == "18000 IQD" } }
        assertEquals(listOf("Promotion - Firefly double -1000 IQD", "Coupon - FIREFLY10 -2000 IQD"), rows())
        assertTrue(view<View>(R.id.appliedTxt).isShown)
        // The only toast so far is the one for the invalid code, so no partial code produced a
        // refusal.
        assertEquals(1, ShadowToast.shownToastCount())

        // The terms link opens its page; back returns to the basket.
        val links = view<TextView>(R.id.txtStaticPages).text as Spanned
        assertEquals("Terms and conditions | Privacy policy | Order receipt footer", links.toString())
        // The first clickable span is the terms link.
        links.getSpans(0, links.length, ClickableSpan::class.java).first().onClick(view(R.id.txtStaticPages))
        assertEquals(R.id.staticPageFragment, destination())
        activity.navController.popBackStack()
        await { checkout.view?.findViewById<View>(R.id.btnBack) }.performClick()
        assertEquals(R.id.basketFragment, destination())
    }

    @Test
    fun validationErrorsReachTheirSectionsAndACompleteOrderGoesToPayment() {
        server.addToCart(owner, 1, 2)
        open()
        val contact = section(R.id.fragment_contact_details_container)
        val delivery = section(R.id.fragment_delivery_method_container)
        val payment = section(R.id.fragment_payment_method_container)
        val notes = section(R.id.fragment_place_order_notes_container)
        notes.view<EditText>(R.id.note).setText("x".repeat(201))
        // 201 characters is one over the note's limit; the idle lets the note's delayed handling
        // run before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val title = delivery.view<TextView>(R.id.titleTxt)
        assertFalse(title.isSelected)
        button().performClick()
        await { contact.view<EditText>(R.id.nameEdt).error?.takeIf { it == "Enter your name" } }
        // A delivery method error colours the section's title red.
        assertEquals(activity.getColor(R.color.errorRed), title.currentTextColor)
        assertEquals("Choose a payment method", payment.view<TextView>(R.id.errorTxt).text)
        assertTrue(notes.view<View>(R.id.errorTxt).isShown)
        // The order fields row is marked as invalid until its form is filled.
        assertTrue(view<View>(R.id.invalidTxt).isShown)

        // The order fields row: its form's values go back to checkout, whose row is no longer marked.
        view<View>(R.id.layoutCustomFields).performClick()
        await { activity.findViewById<EditText>(R.id.editText) }.setText("For Omar")
        val options = ArrayList<View>().apply { activity.window.decorView.findViewsWithText(this, "No cutlery", View.FIND_VIEWS_WITH_TEXT) }
        (options.single().parent as View).performClick()
        activity.findViewById<View>(R.id.save).performClick()
        // Saving returns to checkout, and the order fields row is no longer marked.
        assertFalse(await { checkout.view?.findViewById<View>(R.id.invalidTxt) }.isShown)

        // With the name and a short note, the delivery method is the first error: the screen scrolls to it.
        contact.view<EditText>(R.id.nameEdt).setText("Sara Kareem")
        notes.view<EditText>(R.id.note).setText("No onions")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        button().performClick()
        // A non-null error only clears on the next place-order attempt, which is what is awaited
        // here.
        await { contact.view<EditText>(R.id.nameEdt).takeIf { it.error == null } }
        assertFalse(notes.view<View>(R.id.errorTxt).isShown)
        // The scroll runs on drawn frames: one frame once it has run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val scroll = view<ScrollView>(R.id.scrollView).apply { computeScroll() }
        val top = view<View>(R.id.fragment_delivery_method_container).top
        // The scroll target is the delivery section's top, capped at the largest possible scroll
        // (content height minus viewport height), since the view cannot scroll past its end.
        assertEquals(minOf(top, scroll.getChildAt(0).height - scroll.height), scroll.scrollY)
        assertTrue(scroll.scrollY > 0)

        // Delivery: its rates and the fees notice show; the typed address with the map's pick, a rate and a method complete the order.
        delivery.view<RecyclerView>(R.id.recyclerOptions).row("Delivery").performClick()
        fun form() = await { delivery.childFragmentManager.findFragmentByTag("DeliveryAddressFragment")?.view }
        form().findViewById<View>(R.id.changeBtn).performClick()
        // The map's stand-in: a coordinate that is no number is refused there; typed ones and their line come back.
        val (lat, lng) = await { activity.findViewById<EditText>(R.id.edtLat) } to activity.findViewById<EditText>(R.id.edtLng)
        lng.setText("east")
        activity.findViewById<View>(R.id.pickBtn).performClick()
        // An empty latitude and a non-numeric longitude are both refused.
        assertEquals(listOf("Enter a number", "Enter a number"), listOf(lat.error, lng.error).map { it?.toString() })
        // A refused pick leaves no address in the previous entry's saved state.
        assertNull(activity.navController.previousBackStackEntry!!.savedStateHandle.get<Any>("ADDRESS_RESULT"))
        lat.setText("33.3")
        lng.setText("44.4")
        activity.findViewById<EditText>(R.id.edtLine1).setText("Karrada")
        activity.findViewById<View>(R.id.pickBtn).performClick()
        // The picked address line appears as the delivery location.
        await { form().findViewById<TextView>(R.id.locationTxt).takeIf { it.text.toString() == "Karrada" } }
        val rates = await { view<View>(R.id.fragment_shipping_rates_container).takeIf { it.isVisible } }
        // Once an address is set, the shipping rates section and the delivery fees notice are
        // shown.
        assertTrue(view<View>(R.id.deliveryFeesTxt).isShown)
        delivery.pick(R.id.edtCountry, "Iraq")
        delivery.view<EditText>(R.id.edtAddressLine1).setText("Karrada, street 62")
        rates.findViewById<RecyclerView>(R.id.recyclerRates).row("Express (25 min)").performClick()
        payment.view<android.view.ViewGroup>(R.id.paymentGroup).children.first { (it as TextView).text == "Card" }.performClick()
        button().performClick()
        // The city is still missing, so the order is refused with an error on that field.
        await { delivery.view<EditText>(R.id.edtCity).error?.takeIf { it == "Choose the city" } }
        delivery.pick(R.id.edtCity, "Baghdad")
        button().performClick()
        await { destination().takeIf { it == R.id.paymentFragment } }
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("pk_test_firefly", args.getString("apiKey"))
        assertEquals(2001, args.getInt("paymentId"))
        assertEquals(16000f, args.getFloat("amount"))
        assertEquals("IQD", args.getString("currency"))
        // The payment id from the server is also published to the activity's view model.
        assertEquals("2001", activity.viewModel.orderUpdate.value)
        // Exactly one order was placed, and it waits for payment.
        assertEquals("Awaiting payment", server.placed.single()["status"])
        val address = server.placed.single()["address"] as Map<*, *>
        // The line typed in the form wins over the line from the map pick, while the coordinates
        // come from the pick.
        assertEquals(listOf("Karrada, street 62", 33.3, 44.4, "Baghdad"), listOf(address["line1"], address["lat"], address["lng"], (address["city"] as Map<*, *>)["name"]))
        // The text field and the chosen option from the order fields form are sent with the order
        // under their ids.
        assertEquals(listOf(mapOf("id" to "gift_note", "value" to "For Omar"), mapOf("id" to "cutlery", "options" to listOf("without"))),
            server.placed.single()["customFields"])
    }

    @Test
    fun aPickUpTimeAndABookedTimeGoWithTheirOrders() {
        server.addToCart(owner, 1, 2)
        open()
        // Puts the order fields result where the form would leave it, so that row counts as filled
        // without opening the form.
        activity.navController.currentBackStackEntry!!.savedStateHandle["CUSTOM_FIELDS_DATA"] = listOf(CustomFieldsRequest("cutlery", options = listOf("without")))
        section(R.id.fragment_contact_details_container).view<EditText>(R.id.nameEdt).setText("Sara Kareem")
        section(R.id.fragment_payment_method_container).view<android.view.ViewGroup>(R.id.paymentGroup).children.first { (it as TextView).text == "Card" }.performClick()
        // Places one order: chooses the method, waits for its time choices, taps the time, places
        // the order and pops back from payment; returns the times that were offered.
        fun order(method: String, time: String): List<String> {
            val delivery = section(R.id.fragment_delivery_method_container)
            delivery.view<RecyclerView>(R.id.recyclerOptions).row(method).performClick()
            val times = await { delivery.childFragmentManager.findFragmentByTag("SelectDateFragment")?.view?.findViewById<android.view.ViewGroup>(R.id.timesGroup) }
            await { times.children.map { it as RadioButton }.firstOrNull { it.text == time } }.performClick()
            button().performClick()
            await { destination().takeIf { it == R.id.paymentFragment } }
            activity.navController.popBackStack()
            await { checkout.view?.findViewById<View>(R.id.btnCheckout) }
            return times.children.map { (it as TextView).text.toString() }.toList()
        }
        order("Pick-up", "Today 13:30")
        // The table's times do not keep the pick-up's earliest time.
        assertEquals(listOf("Friday 19:00", "Friday 20:30"), order("Book a table", "Friday 20:30"))
        // Each placed order carries the time chosen with it, in placing order.
        assertEquals(listOf("Today 13:30", "Friday 20:30"), server.placed.map { it["deliveryTime"] })
    }

    @Test
    fun underTheMinimumTheButtonAddsMoreItemsAndTheNoteIsSavedOnceTypingStops() {
        server.addToCart(owner, 3, 1)
        open()
        // One product 3 at 3500 is below the 10000 minimum, so the notice shows and the button
        // changes its job.
        await { view<View>(R.id.totalUnderMinimumLayout).takeIf { it.isShown } }
        assertEquals("The minimum order is not reached yet: order at least 10000 IQD", text(R.id.totalUnderMinimumText))
        assertEquals("Add more items", text(R.id.btnCheckout))

        val note = section(R.id.fragment_place_order_notes_container).view<EditText>(R.id.note)
        val state = activity.navController.currentBackStackEntry!!.savedStateHandle
        note.setText("Extra")
        note.append(" sauce")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // 150 ms after the last edit nothing is stored yet.
        assertNull(state.get<String>("note"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // By 250 ms the whole text is stored in one value under note.
        assertEquals("Extra sauce", state.get<String>("note"))

        button().performClick()
        await { destination().takeIf { it == R.id.basketFragment } }
        // Below the minimum the button leads back to the basket and no order reaches the server.
        assertTrue(server.placed.isEmpty())
    }
}
