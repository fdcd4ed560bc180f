/*
 * Renders a page's HTML content in compact mode under its title. When the "page" argument is
 * absent or has no content, it uses the "aboutUsText" argument instead.
 */
package com.elnevik.storefrontapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import binding.FragmentStaticPageBinding
import com.elnevik.storefrontapp.data.store.models.StaticPage

/** Shows the static page it is given, or the about-us text. */
class StaticPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStaticPageBinding.inflate(inflater, container, false)
        // BundleCompat uses the typed getParcelable on newer platforms and the older cast-based
        // one elsewhere.
        val page = BundleCompat.getParcelable(requireArguments(), "page", StaticPage::class.java)
        binding.title.text = page?.title
        // A page with a null content shows the about-us text under its own title; with neither
        // text, the content is empty.
        val content = page?.content ?: requireArguments().getString("aboutUsText").orEmpty()
        binding.content.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        return binding.root
    }
}
