/*
 * Carries the basket screen's one flag through a Bundle under the key isWithText, which defaults
 * to true when the key is absent.
 */
package basket

import android.os.Bundle
import androidx.navigation.NavArgs

data class BasketFragmentArgs(val isWithText: Boolean = true) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putBoolean("isWithText", isWithText) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BasketFragmentArgs = BasketFragmentArgs(bundle.getBoolean("isWithText", true))
  }
}
