/*
 * Implements a LiveData Observer shared by several LoginByEmailFragment observations, with type
 * choosing the reaction. Type 0 pops the back stack on any emitted value, and type 1 hands a
 * Boolean to the fragment's static onStateChanged. Any other type navigates onward, choosing the
 * destination from the emitted value.
 */
package ui;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.fireflyburgeriq.R;
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;
import login.LoginByEmailDirections;

import java.util.Objects;

public final class LoginObserver implements Observer {
    // Selects which of the fragment's observers this instance runs.
    public final int type;
    public final LoginByEmailFragment fragment;

    public LoginObserver(LoginByEmailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            // The emitted value is ignored, so each change pops the current destination, and the
            // boolean result of popBackStack is discarded.
            controller.popBackStack();
            return;
            }
            case 1:
            // The cast requires a Boolean; a null value passes the cast and reaches onStateChanged
            // as null.
            LoginByEmailFragment.onStateChanged(this.fragment, (Boolean) obj);
            return;
            default: {
            NavDirections directions;
            // Objects.equals treats null and FALSE alike, so only an emitted TRUE takes the first
            // branch; for example, false or null leads to the standard checkout action.
            if (Objects.equals(obj, Boolean.TRUE)) {
                directions = new LoginByEmailDirections.ActionWithFlags(true, false);
            } else {
                directions = new ActionOnlyNavDirections(R.id.action_loginByEmailFragment_to_standardCheckoutFragment);
            }
            // Both destinations share this single navigate call, so the NavController lookup
            // happens only after the directions are chosen.
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigate(directions);
            return;
            }
        }
    }
}
