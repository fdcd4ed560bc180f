package app.customfields

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.listeners.ResultListener
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import deliveryaddress.OptionsDialog
import kotlinx.coroutines.runBlocking
import order.customfields.ui.OrderCustomFieldsBottomSheet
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
import org.robolectric.shadows.ShadowToast
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
class OrderCustomFieldsAndAddressTest {
    @get:Rule val app = ServerRule()
    private val server = app.server
    private lateinit var activity: AppActivity
    private var result: List<CustomFieldsRequest>? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** The sheet opened as checkout opens it, with the store's order fields from the server. */
    private fun openSheet(preSetData: List<CustomFieldsRequest>?): Pair<OrderCustomFieldsBottomSheet, ViewGroup> {
        val store = runBlocking { GlobalContext.get().get<StoreDataSource>().getStoreInfo(true) }
        val fields = (store as RepoSuccessResponse).body.data.orderCustomFields!!
        val listener = object : ResultListener<List<CustomFieldsRequest>> {
            override fun onSuccess(form: List<CustomFieldsRequest>) {
                result = form
            }
        }
        val sheet = OrderCustomFieldsBottomSheet.newInstance(listener, fields.toMutableList<CustomField>(), preSetData)
        sheet.show(activity.supportFragmentManager, OrderCustomFieldsBottomSheet.TAG)
        val form = await { sheet.childFragmentManager.fragments.filterIsInstance<StandardCustomFieldsFragment>().firstOrNull()?.view }
        return sheet to form.findViewById<LinearLayout>(R.id.layoutOptions)
    }

    private fun ViewGroup.all(): List<View> = children.flatMap { if (it is ViewGroup) it.all() + it else listOf(it) }.toList()

    private fun ViewGroup.option(name: String) = all().filterIsInstance<CompoundButton>().first { it.text.startsWith(name) }

    private fun ViewGroup.requiredShown() = children.filter { it.getTag(R.id.tag_title_id) != null }
        .filter { it.findViewById<View>(R.id.required_text).visibility == View.VISIBLE }.map { it.getTag(R.id.tag_title_id) }.toList()

    @Test
    fun saveMarksTheUnsetRequiredRadioThenHandsOnTheTrimmedRequestsAndCloses() {
        val (sheet, form) = openSheet(null)
        assertEquals(listOf("Gift note", "Cutlery", "Extras"),
            form.children.filter { it.id == R.id.txtFieldName }.map { (it as TextView).text.toString() }.toList())
        assertEquals(listOf("Include cutlery", "No cutlery", "Extra napkins", "Ketchup  +250 IQD"),
            form.all().filterIsInstance<CompoundButton>().map { it.text.toString() })

        form.all().filterIsInstance<EditText>().single().setText("  Ring twice ")
        sheet.requireView().findViewById<View>(R.id.save).performClick()
        await { form.requiredShown().takeIf { it == listOf("cutlery") } }
        assertTrue(sheet.isAdded)
        assertNull(result)

        (form.option("No cutlery").parent as View).performClick()
        (form.option("Include cutlery").parent as View).performClick()
        assertFalse(form.option("No cutlery").isChecked)
        (form.option("Ketchup").parent as View).performClick()
        sheet.requireView().findViewById<View>(R.id.save).performClick()
        await { result }
        assertEquals(listOf(CustomFieldsRequest("gift_note", "Ring twice"), CustomFieldsRequest("cutlery", options = listOf("with")),
            CustomFieldsRequest("extras", options = listOf("ketchup"))), result)
        await { if (sheet.isAdded) null else true }
    }

    @Test
    fun valuesGivenBeforeComeBackFilledIn() {
        val given = listOf(CustomFieldsRequest("gift_note", "Ring twice"), CustomFieldsRequest("cutlery", options = listOf("without")),
            CustomFieldsRequest("extras", options = listOf("napkins")))
        val (sheet, form) = openSheet(given)
        assertEquals("Ring twice", form.all().filterIsInstance<EditText>().single().text.toString())
        assertEquals(listOf(false, true, true, false), form.all().filterIsInstance<CompoundButton>().map { it.isChecked })
        sheet.requireView().findViewById<View>(R.id.save).performClick()
        assertEquals(given, await { result })
    }

    /** Picks [name] in the option dialog shown; the names it listed. */
    private fun pick(name: String): List<CharSequence> {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = await { navHost.childFragmentManager.fragments.filterIsInstance<OptionsDialog>().lastOrNull()?.takeIf { it.view != null } }
        val rows = dialog.requireView().findViewById<ViewGroup>(R.id.optionsList).children.map { it as TextView }.toList()
        rows.first { it.text == name }.performClick()
        await { if (dialog.isAdded) null else true }
        return rows.map { it.text }
    }

    @Test
    fun theAddressScreenPicksACountryAndCityShowsRefusalsAndGoesOnToCheckoutWithTheSavedAddress() {
        activity.navController.navigate(R.id.addressFragment)
        val view = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.view }
        val country = view.findViewById<EditText>(R.id.edtCountry)
        val line1 = view.findViewById<EditText>(R.id.edtAddressLine1)

        view.findViewById<View>(R.id.saveBtn).performClick()
        await { country.error?.toString()?.takeIf { it == "Choose the country" } }
        assertEquals("Enter the address", line1.error.toString())

        country.performClick()
        assertEquals(listOf("Iraq", "Jordan"), pick("Iraq"))
        assertEquals("Iraq", country.text.toString())
        view.findViewById<View>(R.id.edtCity).performClick()
        pick("Basra")
        assertEquals("Basra", view.findViewById<EditText>(R.id.edtCity).text.toString())
        line1.setText("5 Corniche St")

        view.findViewById<View>(R.id.saveBtn).performClick()
        await { activity.navController.currentDestination?.id?.takeIf { it == R.id.checkoutFragment } }
        val address = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("address") as AppAddress
        assertEquals(1 to "5 Corniche St", address.id to address.line1)
        assertEquals("Basra", server.addresses.single()["city"].let { (it as Map<*, *>)["name"] })
        assertEquals(activity.getString(R.string.address_saved, "5 Corniche St"), ShadowToast.getTextOfLatestToast())
    }
}
