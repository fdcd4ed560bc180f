/*
 * Drives a home screen built from `HomeViewModel` LiveData: a tab per category, a
 * store-unavailable banner, a branch picker label and a floating order-tracking entry.
 * `onViewCreated` starts loading and registers the observers, and each observer calls a companion
 * extension that updates the binding. Each tab page is a `CategoryProductsFragment` created on
 * demand from the category slug at that position. The home data is reloaded by retry, by the
 * `REFRESH` key on the current back-stack entry, and by the view model's refresh event. As a
 * `BranchSelectionHost`, it reacts to a picked branch by refreshing branch data.
 */
package com.elnevik.storefrontapp.ui.home.flat

import a9.CategoryProductsFragment
import a9.HomeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.facebook.shimmer.Shimmer
import com.google.android.material.tabs.TabLayoutMediator
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.remote.GenericResponse
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import binding.FragmentHomeBinding
import base.BaseFragment
import base.BaseViewModel
import z8.BranchSelectionDialog.BranchSelectionHost

class HomeFragment : BaseFragment(), BranchSelectionHost {
    private val viewModel by viewModel<HomeViewModel>()
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    private lateinit var viewBinding: FragmentHomeBinding
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        const val REFRESH = "REFRESH"

        /**
         * The response data is cast unchecked to `List<String>`, and a non-list value throws here.
         * The old mediator is detached before a new one is attached, so only one mediator is bound
         * to the tab layout and pager. For example, `["Burgers", "Drinks"]` gives a two-page
         * adapter, with tab 0 titled "Burgers".
         */
        fun HomeFragment.setupTabs(tabsResponse: GenericResponse<*>) {
            val tabs = tabsResponse.data as List<String>
            viewBinding.tabLayout.removeAllTabs()
            viewBinding.pager.adapter =
                TabPagerAdapter(
                    requireActivity(),
                    tabs.size,
                    viewModel
                )
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.pager
            ) { tab, position ->
                tab.text = tabs[position]
            }.apply { attach() }
        }
        /**
         * Clears the tabs and removes the pager adapter, which drops the pages.
         */
        fun HomeFragment.resetTabs(removeTabs: Boolean?) {
            viewBinding.tabLayout.removeAllTabs()
            viewBinding.pager.adapter =
                null
        }

        fun HomeFragment.updateBranchText(branchName: String?) {
            if (branchName.isNullOrEmpty()) {
                viewBinding.toolbarLayout.selectBranchTxt.text =
                    getString(R.string.select_branch)
            } else {
                viewBinding.toolbarLayout.selectBranchTxt.text = branchName
            }
        }

        // first: whether the store is available, second: its nearest opening time
        fun HomeFragment.updateStoreStatus(storeStatus: Pair<Boolean?, String?>) {
            if (storeStatus.first == true) {
                viewBinding.txtStoreUnavailable.visibility = View.GONE
            } else viewBinding.txtStoreUnavailable.visibility = View.VISIBLE
            if (storeStatus.second.isNullOrEmpty()) {
                viewBinding.txtStoreUnavailable.text = getString(R.string.store_unavailable)
            } else {
                viewBinding.txtStoreUnavailable.text =
                    getString(R.string.store_unavailable) + getString(R.string.nearest_opening) + storeStatus.second
            }
        }
        fun HomeFragment.updateOrderTrackingVisibility(orderTrackingEnabled: Boolean) {
            viewBinding.layoutFloatingOrderTracking.visibility =
                if (orderTrackingEnabled) View.VISIBLE else View.GONE
        }
        fun HomeFragment.updateBranchVisibility(branchVisibility: Boolean) {
            if (branchVisibility) {
                viewBinding.toolbarLayout.selectBranchTxt.visibility = View.VISIBLE
            } else viewBinding.toolbarLayout.selectBranchTxt.visibility = View.GONE
        }
    }

    override fun onRetry() {
        viewModel.loadHome(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        setStateLayout(viewBinding.layoutState)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.margin = getAppConfig().getMargin()
        // Another destination can set `REFRESH` on this entry's saved state to trigger a reload on
        // return. Any value, true or false, triggers the reload. If a value is already stored, the
        // observer fires at once, adding a second `loadHome` call to the one below.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(REFRESH)
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.loadHome(false)
            })
        // Loading starts before the observers are registered; LiveData delivers the latest value
        // when each observer attaches, so results are not lost.
        viewModel.loadHome(false)
        viewModel.loadSelectedBranch()
        viewModel.getStoreStatus().observe(viewLifecycleOwner, Observer { updateStoreStatus(it) })
        viewModel.getResetTabs().observe(viewLifecycleOwner, Observer { resetTabs(it) })
        viewModel.getBranchName().observe(viewLifecycleOwner, Observer { updateBranchText(it) })
        viewModel.getCategories().observe(viewLifecycleOwner, Observer { setupTabs(it) })
        viewModel.getBranchVisibility().observe(viewLifecycleOwner, Observer { updateBranchVisibility(it) })
        viewModel.getRefreshEvent().observe(viewLifecycleOwner, Observer { viewModel.loadHome(false) })
        viewBinding.toolbarLayout.selectBranchTxt.setOnClickListener { viewModel.onSelectBranchClicked() }
        viewBinding.layoutFloatingOrderTracking.setOnClickListener { viewModel.onOrderTrackingClicked() }
        viewBinding.toolbarLayout.toolbar.findViewById<View>(R.id.imgMenu)
            .setOnClickListener { viewModel.onMenuClicked() }
        viewBinding.layoutState.button.setOnClickListener { onRetry() }
        viewModel.getOrderTrackingVisibility().observe(viewLifecycleOwner, Observer { updateOrderTrackingVisibility(it) })

    }

    /**
     * The branch is refreshed in the view model before `onBranchChanged` runs.
     */
    override fun onBranchSelected() {
        viewModel.refreshBranch()
        onBranchChanged()
    }

    /**
     * The page count is fixed when the adapter is built, so new categories need a new adapter, as
     * `setupTabs` does. Pages are created lazily by `ViewPager2`, reading the slug for that
     * position at creation time.
     */
    class TabPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val size: Int,
        private val viewModel: HomeViewModel
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return size
        }

        override fun createFragment(position: Int): Fragment {
            val slug = viewModel.getCategorySlug(position)
            val fragment = CategoryProductsFragment()
            val bundle = Bundle()
            // The category is passed to the page only through this "slug" argument.
            bundle.putString("slug", slug)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Toggles visibility and the animation together, and rebuilds the shimmer on every call with
     * zero tilt and a direction chosen from the default locale.
     */
    override fun showShimmer(shown: Boolean) {
        viewBinding.shimmerViewContainer.visibility =
            if (shown) View.VISIBLE else View.GONE
        viewBinding.shimmerViewContainer.showShimmer(shown)
        val builder = Shimmer.AlphaHighlightBuilder()
        builder.setTilt(0f)
        // the shimmer runs the other way for Arabic
        if (Locale.getDefault().language == "ar") builder.setDirection(Shimmer.Direction.RIGHT_TO_LEFT) else builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        viewBinding.shimmerViewContainer.setShimmer(builder.build())
    }
}
