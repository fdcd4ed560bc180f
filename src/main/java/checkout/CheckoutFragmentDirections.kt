/*
 * Creates the navigation actions that leave the checkout screen. Each data class pairs one action
 * id with a Bundle built from its fields, and the companion's factories return them typed as
 * NavDirections.
 */
package checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.store.models.StaticPage

/**
 * The constructor is private, so the class only groups the actions and is never instantiated.
 */
class CheckoutFragmentDirections private constructor() {
  data class ActionCheckoutFragmentToPaymentFragment(
    val apiKey: String,
    val paymentId: Int,
    val successUrl: String,
    val failUrl: String,
    val amount: Float,
    val currency: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_checkoutFragment_to_paymentFragment

    /**
     * Built afresh on each read, with one key per constructor field.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("apiKey", apiKey)
        putInt("paymentId", paymentId)
        putString("successUrl", successUrl)
        putString("failUrl", failUrl)
        putFloat("amount", amount)
        putString("currency", currency)
      }
  }

  data class ActionCheckoutFragmentToStaticPageFragment(
    val page: StaticPage? = null,
    val aboutUsText: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_checkoutFragment_to_staticPageFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // A null page or text is still put under its key, as null, rather than left out.
        putParcelable("page", page)
        putString("aboutUsText", aboutUsText)
      }
  }

  data class ActionCheckoutFragmentToPlaceOrderCustomFieldsFragment(
    val fields: List<CustomField>,
    val values: List<CustomFieldsRequest>? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_checkoutFragment_to_placeOrderCustomFieldsFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // fields is copied into an ArrayList for the bundle; a null values list is stored as null.
        putParcelableArrayList("fields", ArrayList(fields))
        putParcelableArrayList("values", values?.let(::ArrayList))
      }
  }

  /**
   * The factories return the NavDirections interface, so callers do not depend on the concrete
   * action classes.
   */
  companion object {
    fun actionToPayment(apiKey: String, paymentId: Int, successUrl: String, failUrl: String, amount: Float,
        currency: String): NavDirections = ActionCheckoutFragmentToPaymentFragment(apiKey, paymentId, successUrl, failUrl, amount, currency)

    fun actionToStaticPage(page: StaticPage? = null, aboutUsText: String? = null): NavDirections =
        ActionCheckoutFragmentToStaticPageFragment(page, aboutUsText)

    fun actionToCustomFields(fields: List<CustomField>, values: List<CustomFieldsRequest>? = null): NavDirections =
        ActionCheckoutFragmentToPlaceOrderCustomFieldsFragment(fields, values)
  }
}
