package details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.basket.models.CartItem

/** The details screen's arguments: the product, and the basket's line it was opened from, if any. */
data class DetailsFragmentArgs(val productId: Int, val source: CartItem? = null) : NavArgs {
  /**
   * The keys match those fromBundle reads. A null source is stored and read back as null.
   */
  fun toBundle(): Bundle = Bundle().apply {
    putInt("productId", productId)
    putParcelable("source", source)
  }

  companion object {
    /**
     * A bundle without "productId" gives 0.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): DetailsFragmentArgs =
        DetailsFragmentArgs(bundle.getInt("productId"), bundle.getParcelable("source"))
  }
}
