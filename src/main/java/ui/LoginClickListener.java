/*
 * Implements one click listener class shared by several views of LoginByEmailFragment, with type
 * choosing the action. Type 0 and any type other than 0, 1 or 2 forward the click to the
 * fragment's two static handlers. Type 1 asks the view model to submit, and type 2 navigates along
 * the forget-password action.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.makane.fireflyburgeriq.R;
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int type;
    public final LoginByEmailFragment fragment;

    public LoginClickListener(LoginByEmailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            // Because the handler is static, the fragment is passed in along with the clicked
            // view.
            LoginByEmailFragment.handlePrimaryClick(this.fragment, view);
            return;
            case 1:
            this.fragment.getViewModel().submit();
            return;
            case 2: {
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host, so this branch relies on the fragment being attached to one.
            NavController controller = NavHostFragment.findNavController(this.fragment);
            // An empty Bundle supplies no arguments, and null NavOptions leaves the options
            // defined on the action itself.
            controller.navigate(R.id.action_loginByEmailFragment_to_forgetPasswordFragment, new Bundle(), null);
            return;
            }
            default:
            // This covers every type besides 0, 1 and 2, including negative values.
            LoginByEmailFragment.handleSecondaryClick(this.fragment, view);
            return;
        }
    }
}
