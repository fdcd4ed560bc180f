/*
 * Checks AppActivity's options-menu navigation and the payment screen's billing form under
 * Robolectric. The activity is built lazily on first use inside a test, after ServerRule has been
 * applied. Each action is followed by idling the main looper, so navigation and view changes
 * finish before the assertions run. openPayment navigates to paymentFragment and returns its
 * card_details view, and the billing fields and buttons are looked up within that view.
 */
package com.garvatro.android_sdk.View

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule

@RunWith(RobolectricTestRunner::class)
class PaymentFormsTest {
    @get:Rule val serverRule = ServerRule()
    private val activity by lazy { Robolectric.buildActivity(AppActivity::class.java).setup().get() }

    private fun openPayment(): View {
        activity.navController.navigate(R.id.paymentFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.card_details)
    }

    private fun View.field(id: Int) = findViewById<EditText>(id)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun back(field: EditText) {
        // Only the key-up half of a back press is dispatched, and the tests expect that alone to
        // act.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapOnAMenuItemOpensItsDestination() {
        shadowOf(activity).clickMenuItem(R.id.sideMenuFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.sideMenuFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun billingButtonsDoneClearAndCancel() {
        val card = openPayment()
        val billing = card.findViewById<View>(R.id.billing_details)
        val fields = listOf(R.id.billing_name, R.id.billing_address, R.id.billing_city, R.id.billing_phone).map { card.field(it) }
        card.click(R.id.card_billing)
        assertEquals(View.VISIBLE, billing.visibility)

        // With only the name filled, Done keeps the form open, leaves the name without an error
        // and marks the empty phone field as required.
        fields[0].setText("Ann")
        card.click(R.id.billing_done)
        assertEquals(View.VISIBLE, billing.visibility)
        assertNull(fields[0].error)
        assertEquals(activity.getString(R.string.field_required), fields[3].error)

        fields.drop(1).forEach { it.setText("x") }
        card.click(R.id.billing_done)
        assertEquals(View.GONE, billing.visibility)

        card.click(R.id.card_billing)
        // Clear empties all four fields, but Cancel brings back the values from the last
        // successful Done: Ann and three x.
        card.click(R.id.billing_clear)
        assertEquals(listOf("", "", "", ""), fields.map { it.text.toString() })
        card.click(R.id.billing_cancel)
        assertEquals(View.GONE, billing.visibility)
        assertEquals(listOf("Ann", "x", "x", "x"), fields.map { it.text.toString() })
    }

    @Test
    fun backClosesTheBillingFormAndLeavesTheCardForm() {
        val card = openPayment()
        card.click(R.id.card_billing)
        card.field(R.id.billing_city).setText("Oslo")
        // Back from a billing field closes the form, drops the unsaved city and stays on payment;
        // back from the card field leaves for homeFragment.
        back(card.field(R.id.billing_city))
        assertEquals(View.GONE, card.findViewById<View>(R.id.billing_details).visibility)
        assertEquals("", card.field(R.id.billing_city).text.toString())
        assertEquals(R.id.paymentFragment, activity.navController.currentDestination?.id)

        card.field(R.id.card_number).setText("4242")
        back(card.field(R.id.card_number))
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
