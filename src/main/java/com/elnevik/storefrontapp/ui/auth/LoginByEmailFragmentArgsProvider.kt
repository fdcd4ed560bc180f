/*
 * Supplies the fragment's arguments bundle to NavArgsLazy, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginByEmailFragmentArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null " +
                    "arguments"
        )
    }
}
