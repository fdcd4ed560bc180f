/*
 * Shows a collection's page in a WebView that is the fragment's whole view. A "url" argument is
 * loaded directly. Otherwise the "slug" is used to fetch the page from HomeDataSource, and its
 * HTML content is rendered; a failed fetch shows the error. With neither argument the view stays
 * blank.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import base.showError
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** A collection that is a page: the "url" it is given (an external link), else the page of its "slug". */
class CollectionPageFragment : Fragment() {
    private val homeDataSource: HomeDataSource by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view as WebView
        val url = arguments?.getString("url")
        val slug = arguments?.getString("slug")
        // When both arguments are given, url wins.
        if (url != null) webView.loadUrl(url)
        else if (slug != null) viewLifecycleOwner.lifecycleScope.launch {
            when (val response = homeDataSource.getPage(slug)) {
                is RepoSuccessResponse -> webView.loadDataWithBaseURL(null, response.body.data.content.orEmpty(), "text/html", "utf-8", null)
                is RepoErrorResponse -> showError(requireContext(), response.error)
            }
        }
    }
}
