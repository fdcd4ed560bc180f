/*
 * Reads the e-mail sign-in screen's isGuest flag from its bundle, or false when the flag is
 * absent.
 */
package login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByEmailArgs(val isGuest: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByEmailArgs = LoginByEmailArgs(bundle.getBoolean("isGuest", false))
    }
}
