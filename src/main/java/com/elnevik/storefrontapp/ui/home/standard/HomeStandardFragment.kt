/*
 * Shows one home collection as a horizontal strip of tabs for its children above a container that
 * holds one child fragment, either a content page or a collection page. onViewCreated connects the
 * view model's loading, store-status and branch LiveData to the views, builds the tab list from
 * the navigation arguments, and picks the child fragment from the collection's type and its first
 * child. A REFRESH flag in the back-stack saved state resets the view model's previous collection
 * and reloads. Tapping an unselected tab navigates through actionToCollection with that tab's
 * collection.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import base.BaseViewModel
import base.CollectionsAdapter
import binding.FragmentHomeStandredBinding
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.product.models.Collections
import home.CollectionPageFragment
import home.ContentFragment
import home.HomeStandardFragmentArgs
import home.HomeStandardFragmentDirections
import home.HomeStandardViewModel
import home.HomeTabsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import z8.BranchSelectionDialog.BranchSelectionHost

class HomeStandardFragment : BaseFragment(), BranchSelectionHost {
    private val viewModel: HomeStandardViewModel by viewModel()
    private lateinit var viewBinding: FragmentHomeStandredBinding
    private val tabsAdapter by inject<HomeTabsAdapter>()
    private val navArgs by navArgs<HomeStandardFragmentArgs>()
    /**
     * Only loadContentFragment sets this, and it outlives the fragment's view, so onViewCreated
     * can put the same content fragment back instead of building a new one. Collection pages are
     * not kept here, so they are rebuilt each time the view is created.
     */
    private var contentFragment: ContentFragment? = null

    companion object {
        const val REFRESH = "REFRESH"
        const val LAST_ORDER_RESPONSE = "lastOrderResponse"
        private const val COLLECTION_PAGE = "collection-page"
        private const val EXTERNAL_LINK = "external-link"
        private const val STATIC_PAGE = "static-page"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        viewBinding = FragmentHomeStandredBinding.inflate(inflater, container, false)
        setStatusBarLayoutState(viewBinding.layoutState)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.storeData = getPrefsManager().getStore()
        viewBinding.tabsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        viewBinding.tabsRecyclerView.adapter = tabsAdapter
        val navController = findNavController()
        // LiveData sends its last value to each new observer, so a true left in the saved state
        // would refresh again every time the view is recreated.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(REFRESH)
                ?.observe(viewLifecycleOwner, {
                    if (it) {
                        // The previous collection id and type are cleared to 0 and an empty string
                        // before refresh() runs.
                        viewModel.previousCollectionId =0
                        viewModel.previousCollectionType=""
                        viewModel.refresh()
                        // Setting the flag back to false makes each REFRESH request reload only
                        // once.
                        navController.currentBackStackEntry?.savedStateHandle?.set(REFRESH, false)
                    }
                })
        viewModel.isLoading(isLoading = false)
        viewModel.getLoading().observe(viewLifecycleOwner, {
            showHideLoading(it, viewBinding.layoutState)
        })
        viewModel.storeStatus()
                .observe(viewLifecycleOwner, {
                    // first is a nullable Boolean, so both null and false show the unavailable
                    // notice.
                    if (it.first == true)
                        viewBinding.txtStoreUnavailable.visibility = View.GONE
                    else
                        viewBinding.txtStoreUnavailable.visibility = View.VISIBLE
                    if (it.second.isNullOrEmpty())
                        viewBinding.txtStoreUnavailable.text = getString(R.string.store_unavailable)
                    else
                        viewBinding.txtStoreUnavailable.text = getString(R.string.store_unavailable) + getString(R.string.nearest_opening) + it.second
                })

        viewModel.selectedBranchName()
                .observe(viewLifecycleOwner, {
                    // A null or empty branch name falls back to the select-branch prompt.
                    if (it.isNullOrEmpty()) {
                        viewBinding.toolbarLayout.selectBranchTxt.setText(getString(R.string.select_branch))
                    } else {
                        viewBinding.toolbarLayout.selectBranchTxt.text = it
                    }
                })

        viewModel.branchSelectionVisible()
                .observe(viewLifecycleOwner, {
                    if (it)
                        viewBinding.toolbarLayout.selectBranchTxt.isVisible = true
                    else
                        viewBinding.toolbarLayout.selectBranchTxt.isVisible = false
                })
        viewBinding.toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu)
                .setOnClickListener { findNavController().navigateUp() }
        viewBinding.toolbarLayout.selectBranchTxt.setOnClickListener { viewModel.openBranchSelection() }
        viewBinding.layoutState.button.setOnClickListener { onRetry() }
        tabsAdapter.clearItems()
        // The children are copied into a new ArrayList before the insert. For a collection-page,
        // an entry made from the collection's own slug, title and type goes first. Otherwise the
        // first child is marked selected. Null children give an empty list.
        tabsAdapter.setItems(navArgs.collections.children?.let { ArrayList(it) }
                ?.let {
                    if (navArgs.collections.type == COLLECTION_PAGE) {
                        it.apply {
                            add(0, Collections(arrayListOf(), false, navArgs.collections.slug, navArgs.collections.title, navArgs.collections.type, null, null, null, true))
                        }

                    } else if (it.isNotEmpty()) {
                        it[0].selected = true
                        it
                    } else
                        it
                } ?: arrayListOf())
        viewBinding.toolbarLayout.title.text = navArgs.collections.title

        // Re-attach the content fragment that was already created before the view was recreated
        val committed = contentFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.container, it).commit()
        }
        // commit() returns an Int, so committed is null only when there was no saved content
        // fragment. Only then is a child fragment chosen.
        if (committed == null) {
            // Example: a collection-page with slug "x" fetches the home data and shows content for
            // "x". Otherwise, if the first child is a static-page or external-link, that child
            // opens as a collection page. Any other first child gets content for its own slug.
            if (navArgs.collections.type == COLLECTION_PAGE) {
                viewModel.getHome()
                navArgs.collections.slug?.let { loadContentFragment(it) }
            } else if (navArgs.collections.children.isNullOrEmpty().not()) {
                val firstChild = navArgs.collections.children?.get(0)
                if (firstChild?.type == STATIC_PAGE ||
                        firstChild?.type == EXTERNAL_LINK) {
                    navArgs.collections.children?.get(0)?.let { loadCollectionPage(it) }
                    viewModel.setDownloadedContent()
                } else {
                    viewModel.getHome()
                    navArgs.collections.children?.get(0)?.slug?.let { loadContentFragment(it) }
                }
            } else if (navArgs.collections.type == STATIC_PAGE || navArgs.collections.type == EXTERNAL_LINK) {
                loadCollectionPage(navArgs.collections)
                viewModel.setDownloadedContent()
            } else {
                loadContentFragment(navArgs.collections.slug ?: "")
                viewModel.setDownloadedContent()
            }
        }
        // Tabs are hidden only when the collection has an empty children list
        viewBinding.tabsRecyclerView.isVisible = navArgs.collections.children?.isEmpty() != true
        tabsAdapter.setOnItemClickListener(object : CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, data: Any?, position: Int) {
                (data as Collections?)?.let {
                    // Taps on the selected tab are ignored, so the tab shown now does not navigate
                    // to itself.
                    if (it.selected.not()) {
                        findNavController().navigate(HomeStandardFragmentDirections.actionToCollection(it))
                    }
                }
            }
        })
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Retry only clears the loading flag through the view model and makes no request here.
     */
    override fun onRetry() {
        viewModel.isLoading(false)
    }

    /**
     * Called through BranchSelectionHost when a branch is picked. It hands off to reloadScreen.
     */
    override fun onBranchSelected() {
        reloadScreen()
    }

    /**
     * Each call makes a new ContentFragment, stores it in contentFragment for later re-attachment,
     * and replaces whatever child is in the container.
     */
    private fun loadContentFragment(slug: String) {
        contentFragment = ContentFragment().apply {
            arguments = bundleOf("slug" to slug)
        }
        childFragmentManager.commit {
            replace(R.id.container, contentFragment!!)
        }
    }

    /**
     * slug and url are copied into locals. Only the non-null ones are put into the arguments, so a
     * missing value leaves its key out rather than storing null.
     */
    private fun loadCollectionPage(collection: Collections) {
        var slug: String? = null
        var url: String? = null
        collection.let {
            slug = it.slug
            url = it.url
        }
        val fragment = CollectionPageFragment().apply {
            arguments = bundleOf().apply {
                slug?.let { inSlug ->
                    putString("slug", inSlug)
                }
                url?.let { inUrl ->
                    putString("url", inUrl)
                }
            }
        }
        childFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }

}
