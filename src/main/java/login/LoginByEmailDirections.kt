/*
 * Navigation actions out of the e-mail sign-in screen: one to registration carrying isGuest, and
 * one to checkout carrying isLoggedIn and isGuest. Each builds a fresh Bundle on every read.
 */
package login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.fireflyburgeriq.R

class LoginByEmailDirections private constructor() {
  data class ActionLoginByEmailFragmentToRegisterFragment(val isGuest: Boolean = false) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loginByEmailFragment_to_registerFragment

    override val arguments: Bundle
      get() = Bundle().apply { putBoolean("isGuest", isGuest) }
  }

  /** To checkout after signing in, telling it the user is signed in and whether as a guest. */
  data class ActionWithFlags(val isLoggedIn: Boolean = false, val isGuest: Boolean = false) : NavDirections {
    override val actionId: Int
      get() = R.id.action_loginByEmailFragment_to_standardCheckoutFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putBoolean("isLoggedIn", isLoggedIn)
        putBoolean("isGuest", isGuest)
      }
  }

  companion object {
    /**
     * Only the register action has a factory here; ActionWithFlags is made through its
     * constructor.
     */
    fun toRegisterAction(isGuest: Boolean = false): NavDirections = ActionLoginByEmailFragmentToRegisterFragment(isGuest)
  }
}
