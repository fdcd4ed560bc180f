/*
 * Tests the checkout delivery sections by adding DeliveryMethodFragment or DeliveryAddressFragment
 * directly to the nav host's child fragment manager in an AppActivity that a local StoreServer
 * feeds. Results are read both from views and from the saved-state handle of the current
 * back-stack entry; the fragments publish the method, its availability and the address there, and
 * the map result is written there too. start must run before host or savedState, since both read
 * the lateinit activity. Helpers find list rows by name and radio options by text, and they pick
 * an entry from the last OptionsDialog, waiting until that dialog is removed.
 */
package deliveryaddress

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StoreServer
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class DeliverySectionsTest {
    @get:Rule val serverRule = ServerRule(null)
    private lateinit var activity: AppActivity

    private fun start(catalogue: Map<String, Any?> = StoreServer.loadCatalogue()) {
        serverRule.serve(StoreServer(catalogue).start(0))
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** Adds [fragment] inside the navigation host, as checkout's sections sit inside its screen. */
    private fun <F : Fragment> host(fragment: F): F {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // commitNow attaches the fragment and creates its view before returning, so requireView
        // works as soon as host returns.
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
        return fragment
    }

    /**
     * Reads the handle of whichever entry is current at the moment of access.
     */
    private val savedState get() = activity.navController.currentBackStackEntry!!.savedStateHandle

    private fun RecyclerView.row(name: String): View = await {
        children.firstOrNull { it.findViewById<TextView>(R.id.name).text == name }
    }

    /**
     * Throws NoSuchElementException when no button has that text, which fails the test.
     */
    private fun RadioGroup.option(text: String) = children.map { it as RadioButton }.first { it.text == text }

    private fun Fragment.pick(name: String) {
        // Takes the most recently added OptionsDialog in this fragment's child manager.
        val dialog = await { childFragmentManager.fragments.filterIsInstance<OptionsDialog>().lastOrNull() }
        await { dialog.view?.findViewById<View>(R.id.optionsList) as android.view.ViewGroup? }
            .children.first { (it as TextView).text == name }.performClick()
        // Returns only once the dialog is no longer added, so the next step sees the form after
        // the pick.
        await { if (dialog.isAdded) null else true }
    }

    @Test
    fun listsTheServersMethodsAndDeliveryShowsTheAddressFormAndPublishesTheMethod() {
        start()
        val fragment = host(DeliveryMethodFragment())
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerOptions)
        // Waits for the catalogue's four method rows.
        await { recycler.childCount.takeIf { it == 4 } }
        // Loaded, the section's action is enabled.
        assertTrue(fragment.requireView().findViewById<View>(R.id.titleTxt).isActivated)
        recycler.row("Delivery").performClick()
        await { fragment.childFragmentManager.findFragmentByTag("DeliveryAddressFragment") as DeliveryAddressFragment? }
        // Picking Delivery publishes StoreDelivery(1, "Delivery") as the method and false as
        // unavailable.
        assertEquals(StoreDelivery(1, "Delivery"), savedState.get<Any>(DeliveryMethodFragment.DELIVERY_METHOD_DATA))
        assertEquals(false, savedState.get<Boolean>(DeliveryMethodFragment.DELIVERY_METHOD_UNAVAILABLE))
    }

    @Test
    fun pickUpShowsItsScheduleTheChosenTimeReachesTheViewModelAndInStoreEmptiesTheSection() {
        start()
        val fragment = host(DeliveryMethodFragment())
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerOptions)
        recycler.row("Pick-up").performClick()
        val date = await { fragment.childFragmentManager.findFragmentByTag("SelectDateFragment")?.view }
        val times = date.findViewById<RadioGroup>(R.id.timesGroup)
        // Pick-up lists an as-soon-as-possible entry with its time in brackets, followed by fixed
        // slots.
        assertEquals(listOf("As soon as possible (12:30)", "Today 13:00", "Today 13:30", "Tomorrow 12:00"), times.children.map { (it as TextView).text.toString() }.toList())

        // A fixed slot sets selectedTime and clears selectedEarliestTime; the ASAP entry does the
        // reverse and stores only the 12:30 from its label.
        times.option("Today 13:30").performClick()
        assertEquals("Today 13:30", fragment.viewModel.selectedTime.value)
        assertNull(fragment.viewModel.selectedEarliestTime.value)
        times.option("As soon as possible (12:30)").performClick()
        assertNull(fragment.viewModel.selectedTime.value)
        assertEquals("12:30", fragment.viewModel.selectedEarliestTime.value)

        recycler.row("Dine in").performClick()
        // Dine in has no sub-section, so the selected container ends up empty.
        await { fragment.requireView().findViewById<android.view.ViewGroup>(R.id.fragmentSelectedContainer).childCount.takeIf { it == 0 } }
    }

    @Test
    fun noMethodsShowsTheEmptyStateAndTellsTheCheckout() {
        // Removing deliveryMethods leaves no methods, so the section shows emptyTxt and publishes
        // true as unavailable.
        start(StoreServer.loadCatalogue() - "deliveryMethods")
        val fragment = host(DeliveryMethodFragment())
        await { fragment.requireView().findViewById<View>(R.id.emptyTxt).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(true, savedState.get<Boolean>(DeliveryMethodFragment.DELIVERY_METHOD_UNAVAILABLE))
    }

    @Test
    fun countryThenCityFillTheFieldsAndAnotherCountryClearsTheCity() {
        start()
        val fragment = host(DeliveryAddressFragment())
        val country = fragment.requireView().findViewById<EditText>(R.id.edtCountry)
        val city = fragment.requireView().findViewById<EditText>(R.id.edtCity)
        val zipCode = fragment.requireView().findViewById<EditText>(R.id.edtZipCode)

        // Without a country the city list is refused, and the server's message shows on the country.
        city.performClick()
        await { country.error?.toString()?.takeIf { it == "Choose the country first" } }

        country.performClick()
        fragment.pick("Jordan")
        assertEquals("Jordan", country.text.toString())
        // Choosing Jordan enables the zip field; choosing Iraq later disables it again.
        await { zipCode.isEnabled.takeIf { it } }
        city.performClick()
        fragment.pick("Amman")
        assertEquals("Amman", city.text.toString())
        assertEquals("Amman", fragment.viewModel.address.city?.name)

        country.performClick()
        fragment.pick("Iraq")
        // Changing country clears both the city text and the view model's city.
        assertEquals("", city.text.toString())
        assertNull(fragment.viewModel.address.city)
        await { zipCode.isEnabled.takeIf { !it } }

        // Its view made again, as after another screen, the form keeps the city.
        city.performClick()
        fragment.pick("Basra")
        // Detach and attach tear down and rebuild the view while keeping the fragment and its view
        // model, so the city shown afterwards must come from kept state.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals("Basra", fragment.requireView().findViewById<EditText>(R.id.edtCity).text.toString())
    }

    @Test
    fun anAddressReturnedFromTheMapIsShownAndPassedOn() {
        start()
        val fragment = host(DeliveryAddressFragment())
        val location = fragment.requireView().findViewById<TextView>(R.id.locationTxt)
        // Stands in for the map screen's result by writing ADDRESS_RESULT into the handle the
        // fragment observes.
        savedState["ADDRESS_RESULT"] = Pair(AppAddress(line1 = "12 Abu Nuwas St", lat = 33.31), null)
        await { location.text.toString().takeIf { it == "12 Abu Nuwas St" } }
        // The address passed on is compared with one built from lat alone, while the label shows
        // line1.
        assertEquals(Pair(AppAddress(lat = 33.31), null), savedState.get<Any>(DeliveryMethodFragment.ADDRESS_DATA))

        // A line1 of only whitespace leaves the label on the hint.
        savedState["ADDRESS_RESULT"] = Pair(AppAddress(line1 = " "), null)
        await { location.text.toString().takeIf { it == activity.getString(R.string.delivery_address_hint) } }
    }
}
