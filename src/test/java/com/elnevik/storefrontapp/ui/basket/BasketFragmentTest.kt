/*
 * Robolectric tests for the basket screen, which shows the cart the server holds for this device.
 * setUp builds the owner key from the device ID; each test seeds that cart on the server, opens
 * the activity and navigates to the basket, then reads totals and rows as they arrive through
 * await. Changes made on the server afterwards reach the screen only through the refresh flag in
 * the back stack entry's saved state, while plus and minus taps are checked against the server's
 * carts. The checkout button is followed into login and, after signing in, into checkout.
 */
package com.elnevik.storefrontapp.ui.basket

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.ServerRule
import testing.await

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class BasketFragmentTest {
    @get:Rule val serverRule = ServerRule()
    private val server = serverRule.server
    private lateinit var owner: String
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        // The key under which the server keeps this device's cart; every addToCart call and cart
        // lookup in the tests uses it.
        owner = "device:" + GlobalContext.get().get<PushNotificationDataSource>().getDeviceID()
    }

    /** Opens the app on its home and goes to the basket, as the menu's basket item does. */
    private fun openBasket() {
        activity = Robolectric.buildActivity(AppActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java)).setup().get()
        activity.navController.navigate(R.id.basketFragment)
    }

    /**
     * Null-safe at each step, so a view that is not laid out yet gives null and await keeps
     * waiting.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun awaitText(id: Int, expected: String) = await { text(id).takeIf { it == expected } }

    /** The cart list's row showing [title]. */
    private fun row(title: String): View = await {
        // Returns null until the list exists; only attached children are searched, so the row must
        // already be laid out.
        val list = activity.findViewById<RecyclerView>(R.id.cartRc) ?: return@await null
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.titleTxt).text == title }
    }

    @Test
    fun showsTheServersTotalsAndReloadsOnTheRefreshFlag() {
        server.addToCart(owner, 1, 2)
        server.addToCart(owner, 2, 1)
        server.applyCoupon(owner, "FIREFLY10")
        openBasket()
        // 2 x 6000 + 9000 at full price, 1000 off the promotion, 10% of the remaining 20000 off.
        awaitText(R.id.totalPriceTxt, "18000 IQD")
        assertEquals("21000 IQD", text(R.id.subTotalTxt))
        assertEquals("1000 IQD", text(R.id.discountTxt))
        assertEquals("2000 IQD", text(R.id.couponTxt))
        assertEquals("3 items", text(R.id.itemsCountTxt))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        server.addToCart(owner, 3, 1)
        // The basket reloads only when this flag appears in its own back stack entry's saved
        // state; without it the line added above would not show.
        activity.navController.currentBackStackEntry!!.savedStateHandle["refresh_cart_in_basket_fragment"] = true
        // Product 3 costs 3500: the subtotal becomes 21000 + 3500 = 24500, minus 1000 promotion is
        // 23500, and 10% coupon off leaves 21150.
        awaitText(R.id.totalPriceTxt, "21150 IQD")
        assertEquals("4 items", text(R.id.itemsCountTxt))
        row("Loaded fries")

        activity.findViewById<View>(R.id.checkoutBtn).performClick()
        // A device without a signed-in user is sent to login before checkout.
        assertEquals(R.id.loginByEmailFragment, activity.navController.currentDestination?.id)
        activity.navController.popBackStack()
        await { activity.findViewById<View>(R.id.continueShopping) }.performClick()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        // Continue shopping returns to home with nothing left beneath it on the back stack.
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun signingInFromCheckoutKeepsTheDevicesLinesInTheUsersBasket() {
        server.addToCart(owner, 3, 3)
        openBasket()
        awaitText(R.id.totalPriceTxt, "10500 IQD")
        activity.findViewById<View>(R.id.checkoutBtn).performClick()
        await { activity.findViewById<EditText>(R.id.emailEditText) }.setText("sara@example.com")
        activity.findViewById<EditText>(R.id.passEditText).setText("firefly-2016")
        activity.findViewById<View>(R.id.loginBtn).performClick()
        // After login the app moves on to checkout, which shows the same total as the basket.
        awaitText(R.id.totalValueTxt, "10500 IQD")
        // The device's line is now in the signed-in user's cart, kept under "user:" plus the
        // email, with its quantity unchanged.
        assertEquals(listOf(3L to 3), server.carts["user:sara@example.com"]!!.lines.map { it.productId to it.quantity })
    }

    @Test
    fun plusAndMinusChangeTheServersCartAndARowOpensDetails() {
        server.addToCart(owner, 1, 1)
        server.addToCart(owner, 2, 1)
        openBasket()
        // Product 1 at 6000 plus product 2 at 9000 less its 1000 promotion gives 14000.
        awaitText(R.id.totalPriceTxt, "14000 IQD")

        row("Classic smash burger").findViewById<View>(R.id.btnPlus).performClick()
        // Two of product 1 at 6000 plus 8000 for product 2 gives 20000.
        awaitText(R.id.totalPriceTxt, "20000 IQD")
        assertEquals(2, server.carts[owner]!!.lines.first { it.productId == 1L }.quantity)
        awaitText(R.id.quantityTxt, "2")

        row("Firefly double").findViewById<View>(R.id.btnMinus).performClick()
        // Removing the only unit of product 2 drops its line entirely, leaving 2 × 6000.
        awaitText(R.id.totalPriceTxt, "12000 IQD")
        assertEquals(listOf(1L), server.carts[owner]!!.lines.map { it.productId })
        awaitText(R.id.messageTxt, "Firefly double was removed from the basket")
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.cartRc).adapter!!.itemCount)

        row("Classic smash burger").performClick()
        val details = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.detailsFragment, details.destination.id)
        // The details screen gets the product id and the cart line itself as source, with the
        // quantity raised above.
        assertEquals(1, details.arguments!!.getInt("productId"))
        @Suppress("DEPRECATION")
        assertEquals(2, details.arguments!!.getParcelable<CartItem>("source")!!.quantity)
    }

    @Test
    fun minusOnALineTheServerNoLongerHasShowsItsMessage() {
        server.addToCart(owner, 3, 2)
        openBasket()
        val fries = row("Loaded fries")
        // The row is shown first and the server's lines are emptied afterwards, so the minus
        // refers to a line the server no longer has.
        server.carts[owner]!!.lines.clear()
        fries.findViewById<View>(R.id.btnMinus).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "No such cart item" } }
        // The failed change still hides the progress indicator.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
    }
}
