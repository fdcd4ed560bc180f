/*
 * Packs the cart screen's arguments into a Bundle and reads them back under the same two keys; a
 * missing isWithText reads as true and missing items read as null.
 */
package cart

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.basket.models.CartItem

data class CartFragmentArgs(val isWithText: Boolean = true, val cartItems: List<CartItem>? = null) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putBoolean("isWithText", isWithText)
    // A null list is stored as null, so fromBundle gives back null rather than an empty list.
    putParcelableArrayList("cartItems", cartItems?.let { ArrayList(it) })
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartFragmentArgs = CartFragmentArgs(
      bundle.getBoolean("isWithText", true),
      BundleCompat.getParcelableArrayList(bundle, "cartItems", CartItem::class.java)
    )
  }
}
