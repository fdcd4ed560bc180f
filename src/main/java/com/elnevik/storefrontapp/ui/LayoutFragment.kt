package com.elnevik.storefrontapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A graph destination whose screen this app does not hold: it shows the layout its "layout" argument names. */
class LayoutFragment : Fragment() {
    /**
     * requireArguments throws without arguments; a missing "layout" reads as 0, which inflate
     * cannot resolve and throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt("layout"), container, false)
}
