/*
 * Robolectric tests for the product details screen, opened directly at a product id and awaited
 * until its title shows. Options are chosen by tapping the first shown text that starts with a
 * given label, found by walking the whole view tree. The screen's price, quantity and add-to-cart
 * label are read back, and adding is checked on the server's cart for this device: a refused add
 * leaves it empty, an accepted one leaves the variant id and every chosen option. The basket's
 * total is checked last, where the app goes after adding.
 */
package com.elnevik.storefrontapp.ui.details

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DetailsFragmentTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var owner: String
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        // The key of this device's cart on the server, read back through lines.
        owner = "device:" + GlobalContext.get().get<PushNotificationDataSource>().getDeviceID()
    }

    private fun open(productId: Int, title: String) {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController.navigate(R.id.detailsFragment, bundleOf("productId" to productId))
        await { text(R.id.txtTitle).takeIf { it == title } }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /** The shown view whose text starts with [prefix], under [root]. */
    private fun view(prefix: String, root: View = activity.window.decorView): TextView? =
        if (root is TextView && root.isShown && root.text.startsWith(prefix)) root
        else (root as? ViewGroup)?.children?.firstNotNullOfOrNull { view(prefix, it) }

    private fun tap(prefix: String) = await { view(prefix) }.performClick()

    /**
     * orEmpty covers a device with no cart on the server yet.
     */
    private fun lines() = server.carts[owner]?.lines.orEmpty()

    @Test
    fun showsTheProductAndAddsItWithTheQuantityToTheServersCart() {
        open(2, "Firefly double")
        assertEquals("8000 IQD", text(R.id.txtPrice))
        assertEquals("9000 IQD", text(R.id.txtOldPrice))
        // The image view's content description carries the image URL, which is how the chosen
        // image is checked.
        assertEquals("https://cdn.example/products/double.png", activity.findViewById<View>(R.id.imgProduct).contentDescription)
        activity.findViewById<View>(R.id.btnAddQuantity).performClick()
        activity.findViewById<View>(R.id.btnAddQuantity).performClick()
        activity.findViewById<View>(R.id.btnRemoveQuantity).performClick()
        // Starting from 1, two increments and one decrement give 2.
        assertEquals("2", text(R.id.txtQuantity))
        // 2 × 8000 gives 16000.
        assertEquals("Add to cart · 16000 IQD", text(R.id.btnAddToCart))

        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        await { activity.navController.currentDestination?.id?.takeIf { it == R.id.basketFragment } }
        // The added line holds product 2 with quantity 2.
        assertEquals(listOf(2L to 2), lines().map { it.productId to it.quantity })
    }

    @Test
    fun everyGroupChosenSelectsTheMatchingVariantAndAnIncompleteChoiceIsRefused() {
        open(1, "Classic smash burger")
        // The flat store shows the first image, and a tap previews them all.
        val image = activity.findViewById<View>(R.id.imgProduct)
        assertEquals("https://cdn.example/products/smash-1.png", image.contentDescription)
        image.performClick()
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.dismiss()
        tap("Garlic mayo")
        tap("Double")
        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        // With some groups unchosen, the required-field text appears and nothing is added.
        await { view(activity.getString(R.string.required_field)) }
        assertTrue(lines().isEmpty())

        tap("Double")
        tap("Brioche")
        await { text(R.id.txtPrice).takeIf { it == "8250 IQD" } }
        assertEquals("8500 IQD", text(R.id.txtOldPrice))
        tap("Potato")
        await { activity.findViewById<View>(R.id.outOfStockLayer).takeIf { it.isShown } }
        // The chosen combination is out of stock; its price is still shown.
        assertEquals("9000 IQD", text(R.id.txtPrice))
        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Out of stock" } }
        // Neither refused add reached the server.
        assertTrue(lines().isEmpty())
    }

    @Test
    fun fieldPricesReachThePriceAndAnEmptyRequiredFieldBlocksAddToCart() {
        open(1, "Classic smash burger")
        tap("Single")
        tap("Brioche")
        tap("Extra cheese")
        // The check mark in front of the group title shows a choice was made in Extras.
        await { view("\u2713 Extras") }
        activity.findViewById<View>(R.id.fragmentCustomFields).findViewById<EditText>(R.id.editText).setText("Sara")
        await { text(R.id.txtPrice).takeIf { it == "6600 IQD" } }

        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        // With the required sauce missing, adding is refused and the screen scrolls to the missing
        // choice.
        await { activity.findViewById<NestedScrollView>(R.id.nestedScrollView).scrollY.takeIf { it > 0 } }
        assertTrue(lines().isEmpty())

        tap("Garlic mayo")
        // The sauce adds 250: 6600 + 250 = 6850.
        await { text(R.id.btnAddToCart).takeIf { it == "Add to cart · 6850 IQD" } }
        activity.findViewById<View>(R.id.btnAddToCart).performClick()
        await { lines().firstOrNull() }.let { line ->
            assertEquals(101L, line.productId)
            // Every choice is sent, in screen order, including the typed text field.
            assertEquals(listOf("Size" to "Single", "Bread" to "Brioche", "Sauce" to "Garlic mayo", "Extras" to "Extra cheese", "Name on the box" to "Sara"),
                line.options.map { it["name"] to it["value"] })
        }
        // The basket's line is priced as the screen priced it: the variant with the fields' prices.
        await { text(R.id.totalPriceTxt).takeIf { it == "6850 IQD" } }
    }
}
