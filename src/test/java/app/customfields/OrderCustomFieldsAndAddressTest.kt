/*
 * Robolectric tests that drive the app against the ServerRule's test server. One fills checkout's
 * order custom fields form, with its required radio group and values kept on reopening. The other
 * fills the address screen, with field errors and country and city pickers, and follows the saved
 * address into checkout. Helpers wait for views with await and walk view trees to find option
 * buttons and required markers.
 */
package app.customfields

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import deliveryaddress.OptionsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class OrderCustomFieldsAndAddressTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** Checkout's order custom fields row, tapped: the form it opens. */
    private fun openForm(): ViewGroup {
        await { activity.findViewById<View>(R.id.layoutCustomFields)?.takeIf { it.isShown } }.performClick()
        return await { activity.findViewById<LinearLayout>(R.id.layoutOptions)?.takeIf { it.childCount > 0 } }
    }

    /**
     * Collects every descendant depth first, each group listed after its own children.
     */
    private fun ViewGroup.all(): List<View> = children.flatMap { if (it is ViewGroup) it.all() + it else listOf(it) }.toList()

    /**
     * First compound button whose text starts with name, so a label with a price suffix, as on
     * Ketchup, still matches.
     */
    private fun ViewGroup.option(name: String) = all().filterIsInstance<CompoundButton>().first { it.text.startsWith(name) }

    /**
     * Rows carrying a title tag whose required_text is visible, given as those tag values, such as
     * cutlery once its unset radio group is refused.
     */
    private fun ViewGroup.requiredShown() = children.filter { it.getTag(R.id.tag_title_id) != null }
        .filter { it.findViewById<View>(R.id.required_text).visibility == View.VISIBLE }.map { it.getTag(R.id.tag_title_id) }.toList()

    @Test
    fun checkoutsRowOpensTheFormWhichMarksTheUnsetRequiredRadioThenGoesBackAndShowsTheValuesGivenAgain() {
        activity.navController.navigate(R.id.checkoutFragment)
        val form = openForm()
        // Only direct children with the txtFieldName id are titles, so this is the fields' order
        // on the form.
        assertEquals(listOf("Gift note", "Cutlery", "Extras"),
            form.children.filter { it.id == R.id.txtFieldName }.map { (it as TextView).text.toString() }.toList())
        // A priced option shows its price in its label.
        assertEquals(listOf("Include cutlery", "No cutlery", "Extra napkins", "Ketchup  +250 IQD"),
            form.all().filterIsInstance<CompoundButton>().map { it.text.toString() })

        // The spaces around the note are trimmed when stored, as the reopened form shows.
        form.all().filterIsInstance<EditText>().single().setText("  Ring twice ")
        activity.findViewById<View>(R.id.save).performClick()
        // Saving with the cutlery radio unset keeps the form and marks only that field required.
        await { form.requiredShown().takeIf { it == listOf("cutlery") } }
        // The refused save leaves navigation on the form.
        assertEquals(R.id.placeOrderCustomFieldsFragment, activity.navController.currentDestination?.id)

        (form.option("No cutlery").parent as View).performClick()
        (form.option("Include cutlery").parent as View).performClick()
        // Picking Include cutlery unchecks No cutlery: one choice per radio group.
        assertFalse(form.option("No cutlery").isChecked)
        (form.option("Ketchup").parent as View).performClick()
        activity.findViewById<View>(R.id.save).performClick()
        // Reopening from checkout shows the saved values.
        val again = openForm()
        assertEquals("Ring twice", again.all().filterIsInstance<EditText>().single().text.toString())
        // Checked states in form order: Include cutlery and Ketchup on, No cutlery and Extra
        // napkins off.
        assertEquals(listOf(true, false, false, true), again.all().filterIsInstance<CompoundButton>().map { it.isChecked })
    }

    /** Picks [name] in the option dialog shown; the names it listed. */
    private fun pick(name: String): List<CharSequence> {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The last OptionsDialog listed is used once its view exists.
        val dialog = await { navHost.childFragmentManager.fragments.filterIsInstance<OptionsDialog>().lastOrNull()?.takeIf { it.view != null } }
        val rows = dialog.requireView().findViewById<ViewGroup>(R.id.optionsList).children.map { it as TextView }.toList()
        rows.first { it.text == name }.performClick()
        // Waits until the pick has dismissed the dialog.
        await { if (dialog.isAdded) null else true }
        // Labels come from the rows captured before the click.
        return rows.map { it.text }
    }

    @Test
    fun theAddressScreenPicksACountryAndCityShowsRefusalsAndGoesOnToCheckoutWithTheSavedAddress() {
        activity.navController.navigate(R.id.addressFragment)
        // The screen's view is the nav host's primary fragment's view, awaited until it exists.
        val view = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.view }
        val country = view.findViewById<EditText>(R.id.edtCountry)
        val line1 = view.findViewById<EditText>(R.id.edtAddressLine1)

        // Saving empty sets errors on both the country and the first address line.
        view.findViewById<View>(R.id.saveBtn).performClick()
        await { country.error?.toString()?.takeIf { it == "Choose the country" } }
        assertEquals("Enter the address", line1.error.toString())

        country.performClick()
        // The country dialog lists Iraq and Jordan, in that order.
        assertEquals(listOf("Iraq", "Jordan"), pick("Iraq"))
        assertEquals("Iraq", country.text.toString())
        view.findViewById<View>(R.id.edtCity).performClick()
        pick("Basra")
        assertEquals("Basra", view.findViewById<EditText>(R.id.edtCity).text.toString())
        line1.setText("5 Corniche St")

        // With country, city and line set, saving goes on to checkout.
        view.findViewById<View>(R.id.saveBtn).performClick()
        await { activity.navController.currentDestination?.id?.takeIf { it == R.id.checkoutFragment } }
        // The saved address reaches checkout as a serializable argument, with id 1 given by the
        // server.
        val address = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("address") as AppAddress
        assertEquals(1 to "5 Corniche St", address.id to address.line1)
        // The server's recorded address holds the city as a map whose name is Basra.
        assertEquals("Basra", server.addresses.single()["city"].let { (it as Map<*, *>)["name"] })
        // A toast confirms the save, naming the address line.
        assertEquals(activity.getString(R.string.address_saved, "5 Corniche St"), ShadowToast.getTextOfLatestToast())
    }
}
