/*
 * Names the basket screen's navigation actions. Two carry no arguments, and the action to product
 * details packs the product id and the basket line it came from into the action's Bundle.
 */
package basket

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.makane.fireflyburgeriq.R

class BasketFragmentDirections private constructor() {
  data class ActionBasketFragmentToDetailsFragment(val productId: Int, val source: CartItem?) : NavDirections {
    override val actionId: Int = R.id.action_basketFragment_to_detailsFragment

    /**
     * The Bundle is built anew on every read, and a null source is stored as a null parcelable
     * under "source".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putParcelable("source", this.source)
        return result
      }
  }

  companion object {
    /**
     * These are action-only directions, so the destination receives an empty argument Bundle.
     */
    fun actionBasketFragmentToAuthGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_basketFragment_to_authGraph)

    fun actionBasketFragmentToHomeFragmentNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_basketFragment_to_homeFragmentNavGraph)

    /** Details of [productId], opened from the basket's line [cartItem]. */
    fun actionBasketFragmentToDetailsFragment(productId: Int, cartItem: CartItem?): NavDirections =
        ActionBasketFragmentToDetailsFragment(productId, cartItem)
  }
}
