/*
 * Shows the email login form and forwards its actions to LoginByEmailViewModel. Most clicks go
 * through LoginClickListener and view-model results through LoginObserver, each built with this
 * fragment and a number. The companion's static handlers hold the click and state logic and reach
 * the fragment's private binding through with(fragment). The isGuest navigation argument decides
 * whether the guest button can show, what the register action carries and which LoginObserver
 * number handles login success. Required-field errors are shown by the login click and cleared by
 * text watchers.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.makane.fireflyburgeriq.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import binding.FragmentLoginByEmailBinding
import login.LoginByEmailArgs
import login.LoginByEmailDirections
import login.LoginByEmailViewModel
import base.BaseFragment
import base.BaseViewModel
import ui.LoginClickListener
import ui.LoginObserver

class LoginByEmailFragment : BaseFragment() {

    val viewModel by viewModel<LoginByEmailViewModel>()
    /**
     * Arguments are read on first access of args, which happens in onViewCreated; a fragment
     * created without arguments throws there.
     */
    private val args by NavArgsLazy(LoginByEmailArgs::class, LoginByEmailFragmentArgsProvider(this))

    /**
     * Hands the same injected view model to BaseFragment.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentLoginByEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentLoginByEmailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setTheme(getAppSettings().getDefaultTheme())
        viewBinding.loginBtn.setOnClickListener(LoginClickListener(this, 0))

        viewBinding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Clears the required-field error once the email is not blank; a field of only spaces
            // keeps the error visible. Errors are never shown here, only in handlePrimaryClick.
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrBlank()) {
                    viewBinding.emailFieldRequired.isVisible = false
                }
            }
        })

        viewBinding.passEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same rule for the password field's required error.
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrBlank()) {
                    viewBinding.passFieldRequired.isVisible = false
                }
            }
        })

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment remains.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // On success the login screen is popped, returning to whatever screen opened it; opened
        // with isGuest (on the way to checkout), it goes on to checkout instead.
        viewModel.getLoginSuccess().observe(viewLifecycleOwner, LoginObserver(this, if (args.isGuest) 2 else 0))

        viewBinding.guestLogin.setOnClickListener(LoginClickListener(this, 3))

        viewModel.getGuestLoginEnabled().observe(viewLifecycleOwner, LoginObserver(this, 1))

        viewBinding.forgetPass.setOnClickListener(LoginClickListener(this, 2))

        // Create account pops this screen rather than navigating forward, returning to whatever
        // lies below it on the back stack.
        viewBinding.createAccount.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        /** The login button. */
        @JvmStatic
        fun handlePrimaryClick(fragment: LoginByEmailFragment, view: View): Unit = with(fragment) {
            val email = viewBinding.emailEditText.text.toString()
            val password = viewBinding.passEditText.text.toString()
            if (email.isNotEmpty() && password.isNotEmpty()) {
                viewModel.login(email, password)
            } else {
                if (email.isEmpty()) viewBinding.emailFieldRequired.isVisible = true
                if (password.isEmpty()) viewBinding.passFieldRequired.isVisible = true
            }
        }

        /** "Continue as guest". */
        @JvmStatic
        fun handleSecondaryClick(fragment: LoginByEmailFragment, view: View): Unit = with(fragment) {
            // The register action carries the same isGuest flag this screen was opened with.
            val action = LoginByEmailDirections.toRegisterAction(isGuest = args.isGuest)
            findNavController().navigate(action)
        }

        @JvmStatic
        fun onStateChanged(fragment: LoginByEmailFragment, isEnabled: Boolean?): Unit = with(fragment) {
            // The guest button shows only when the view model reports true and this screen has
            // isGuest; false or null hides it.
            if (isEnabled == true && args.isGuest) {
                viewBinding.guestLogin.isVisible = true
            } else {
                viewBinding.guestLogin.isVisible = false
            }
        }
    }
}
