/*
 * Shows the store's home screen: a category list, a featured collections list, an ad banner, a
 * branch selector, a store-unavailable notice and a floating order-tracking bar. onCreateView
 * inflates the binding, and onViewCreated then wires the adapters, starts the loads on
 * HomeStandardViewModel and observes its LiveData. Each observer passes its value to a companion
 * helper that takes the fragment and writes into its binding, so those helpers must only run once
 * the binding exists. Data is reloaded from onResume, onRefresh and onBranchSelected.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import banner.BannerSliderAdapter
import base.BaseFragment
import base.BaseViewModel
import base.CollectionsAdapter
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import binding.FragmentCategoriesStandardFragmentBinding as FragmentCategoriesStandardBinding
import decoration.RecyclerItemDecoration
import home.CategoryAdapter
import home.FeaturedCollectionAdapter
import home.HomeStandardFragmentDirections
import home.HomeStandardViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.DimensionUtils
import z8.BranchSelectionDialog.BranchSelectionHost

/**
 * Implements BranchSelectionHost so a branch choice made in the selection dialog triggers
 * reloadData.
 */
class HomeCollectionsStandardFragment : BaseFragment(), BranchSelectionHost {

    /**
     * Hands this screen's HomeStandardViewModel to BaseFragment.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and every companion helper reads it.
     */
    private lateinit var binding: FragmentCategoriesStandardBinding
    /**
     * Koin resolves this view model lazily, on first access, scoped to this fragment.
     */
    private val viewModel: HomeStandardViewModel by viewModel()

    override fun onBranchSelected() {
        reloadData()
    }

    companion object {
        /**
         * Passed as the fourth argument of every RecyclerItemDecoration this screen builds.
         */
        const val DEFAULT_CODE = 0
        /**
         * Ignores a null response and leaves the ad views as they were. Only the first banner with
         * placement 1 is shown. For data with placements [2, 1, 1], the second entry is used. If
         * that banner has no images, hasAds is still set true but no adapter is attached.
         */
        private fun bindAdBanner(
            fragment: HomeCollectionsStandardFragment,
            response: AdBanner?
        ) {
            if (response == null) return
            // Only ads with placement 1 belong on this screen
            val banners = response.data?.filter { it.placement == 1 }
            if (banners.isNullOrEmpty()) {
                fragment.binding.setHasAds(false)
            } else {
                val ad = banners[0]
                fragment.binding.setHasAds(true)
                ad.images?.let {
                    val mSliderAdapter = BannerSliderAdapter(fragment.requireContext())
                    ad.images.forEach {
                        mSliderAdapter.addItem(it)
                    }
                    // Type 2 rotates the images in the slider, any other type shows a single image
                    if (ad.type != 2) {
                        fragment.binding.setIsSingleAd(true)
                        fragment.binding.setSingleAdUrl(ad.images.firstOrNull()?.url)
                        fragment.binding.imgSingleAd.setOnClickListener {
                            // Clicks do nothing when url_type is null; otherwise the type and the
                            // resource id decide the target in bindAdBannerViewByType.
                            ad.url_type?.let { urlType ->
                                fragment.bindAdBannerViewByType(
                                    urlType,
                                    ad.resource?.id
                                )
                            }
                        }
                    } else {
                        // With a null rotation_duration none of the slider settings below are
                        // applied, though the adapter is still attached after this branch.
                        ad.rotation_duration?.let {
                            fragment.binding.setIsSingleAd(false)
                            fragment.binding.adsBannerSlider.setIndicatorAnimation(IndicatorAnimationType.NONE)
                            fragment.binding.adsBannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                            fragment.binding.adsBannerSlider.autoCycleDirection = 0
                            fragment.binding.adsBannerSlider.indicatorSelectedColor =
                                fragment.requireContext()
                                    .getColor(company.tap.gosellapi.R.color.colorPrimary)

                            fragment.binding.adsBannerSlider.indicatorUnselectedColor =
                                fragment.mainViewModel().storeTheme().inactiveColor()

                            // rotation_duration is used directly as the number of seconds each
                            // image stays on screen.
                            fragment.binding.adsBannerSlider.scrollTimeInSec = it

                            fragment.binding.adsBannerSlider.isAutoCycle = true
                            fragment.binding.adsBannerSlider.autoCycleDirection = 2
                            fragment.binding.adsBannerSlider.startAutoCycle()
                        }
                    }
                    // Attached only after all images have been added, in both the single and the
                    // rotating case.
                    fragment.binding.adsBannerSlider.setSliderAdapter(mSliderAdapter)
                }
            }
        }

        private fun bindCollections(
            fragment: HomeCollectionsStandardFragment,
            response: GenericResponse<*>
        ) {
            // data must be a List: a null or non-list value fails the cast and throws. An empty
            // list hides the featured section, and clear followed by addAll replaces the old items
            // rather than appending to them.
            fragment.binding.setHasFeaturedCollections((response.data as List<*>).size > 0)
            fragment.featuredCollectionAdapter.clear()
            fragment.featuredCollectionAdapter.addAll(response.data as List<Any>)
        }

        // WIDGET BIND WITH VIEWMODEL
        private fun updateSelectBranchText(fragment: HomeCollectionsStandardFragment, name: String?) {
            // Both selectedBranchName and branchEvent feed this; a null or empty name falls back
            // to the select_branch placeholder.
            if (name.isNullOrEmpty())
                fragment.binding.toolbarLayout.selectBranchTxt.text =
                    fragment.getString(R.string.select_branch)
            else fragment.binding.toolbarLayout.selectBranchTxt.text = name
        }

        /**
         * GONE rather than INVISIBLE, so a hidden selector takes no toolbar space.
         */
        private fun updateSelectBranchVisibility(fragment: HomeCollectionsStandardFragment, isVisible: Boolean) {
            if (isVisible) {
                fragment.binding.toolbarLayout.selectBranchTxt.visibility = View.VISIBLE
            } else {
                fragment.binding.toolbarLayout.selectBranchTxt.visibility = View.GONE
            }
        }

        /**
         * Runs for both orderTrackingVisible and orderTrackingEvent. The recycler's top margin
         * becomes 16dp when the tracking bar is shown and 0 when it is hidden. Params that are not
         * ConstraintLayout params keep their margins.
         */
        private fun updateFloatingTrackingVisibility(fragment: HomeCollectionsStandardFragment, isVisible: Boolean) {
            fragment.binding.layoutFloatingOrderTracking.visibility =
                if (isVisible) View.VISIBLE else View.GONE

            // Adjust RecyclerView margin dynamically
            val recyclerView = fragment.binding.recyclerView
            val params = recyclerView.layoutParams

            val hasFloatingTracking = fragment.binding.layoutFloatingOrderTracking.visibility == View.VISIBLE

            (params as? ConstraintLayout.LayoutParams)?.setMargins(
                params.leftMargin,
                if (hasFloatingTracking) DimensionUtils.dpToPx(fragment.requireContext(), 16f) else 0,
                params.rightMargin,
                params.bottomMargin
            )

            recyclerView.layoutParams = params

            // Index 0 holds the decoration added in onViewCreated. A fresh one is built afterwards
            // because itemDecoration reads the tracking bar's visibility, which was just set
            // above.
            recyclerView.removeItemDecorationAt(0) // remove the old one
            recyclerView.addItemDecoration(fragment.itemDecoration)
        }



        /**
         * Only first == true hides the notice, so null counts as unavailable. When second is
         * non-empty it is appended after the two strings. For second = "9:00" the text is
         * store_unavailable, then nearest_opening, then "9:00".
         */
        private fun updateStoreUnavailable(fragment: HomeCollectionsStandardFragment, storeStatus: Pair<Boolean?, String?>) {

            if (storeStatus.first == true)
                fragment.binding.txtStoreUnavailable.visibility = View.GONE
            else fragment.binding.txtStoreUnavailable.visibility = View.VISIBLE

            if (storeStatus.second.isNullOrEmpty())
                fragment.binding.txtStoreUnavailable.text =
                    fragment.getString(R.string.store_unavailable)
            else
                fragment.binding.txtStoreUnavailable.text =
                    fragment.getString(R.string.store_unavailable) + fragment.getString(
                        R.string.nearest_opening
                    ) + storeStatus.second

        }
    }


    /**
     * Both adapters come from Koin and are created lazily on first use.
     */
    private val adapter: CategoryAdapter by inject()
    private val featuredCollectionAdapter: FeaturedCollectionAdapter by inject()
    /**
     * Reloads only the collections, passing false, whereas the first load in onViewCreated passes
     * true.
     */
    override fun onRefresh() {
        viewModel.loadCollections(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCategoriesStandardBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    /**
     * Refreshes each time the screen returns to the foreground, on top of the loads started in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * The decoration is added here before any order-tracking observer is registered, because
     * updateFloatingTrackingVisibility removes index 0 and expects it to exist. Observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setStoreTheme(mainViewModel().storeTheme())

        binding.recyclerView.adapter = adapter
        adapter.setStyle(mainViewModel().categoryStyle())
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.featuredCollectionList.adapter = featuredCollectionAdapter
        featuredCollectionAdapter.setStyle(mainViewModel().featuredStyle())
        // Loads start before the observers are attached; LiveData hands the latest value to each
        // observer when it becomes active, so early results still reach the views.
        viewModel.loadAds()
        viewModel.loadCollections(true)
        viewModel.loadBranches(true)

        viewModel.adBanner().observe(viewLifecycleOwner, {
            bindAdBanner(this@HomeCollectionsStandardFragment, it)
        })

        viewModel.branchSelectionVisible().observe(viewLifecycleOwner, {
            updateSelectBranchVisibility(this@HomeCollectionsStandardFragment, it)
        })

        binding.toolbarLayout.toolbar.findViewById<ImageView>(R.id.imgMenu)
            .setOnClickListener {
                findNavController().navigate(R.id.nav_drawer_activity)
            }

        binding.toolbarLayout.selectBranchTxt.setOnClickListener {
            viewModel.openBranchSelection()
        }

        viewModel.selectedBranchName().observe(viewLifecycleOwner, {
            updateSelectBranchText(this@HomeCollectionsStandardFragment, it)
        })

        viewModel.featuredCollections().observe(viewLifecycleOwner, {
            bindCollections(this@HomeCollectionsStandardFragment, it)
        })

        binding.layoutState.button.setOnClickListener {
            viewModel.retry()
        }

        viewModel.storeStatus().observe(viewLifecycleOwner, {
            updateStoreUnavailable(this@HomeCollectionsStandardFragment, it)
        })

        viewModel.actionEvent().observe(viewLifecycleOwner, {

        })


        // A clicked item is cast to Collections: a null item is ignored, a non-null item opens the
        // collection screen with that object, and any other type throws.
        adapter.setOnItemClickListener(object : CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, item: Any?, pos: Int) {
                (item as Collections?)?.let {
                    val action =
                        HomeStandardFragmentDirections.actionToCollection(
                            collectionObject = it
                        )
                    findNavController().navigate(action)
                }
            }
        })

        // Featured collections navigate exactly like the category list above.
        featuredCollectionAdapter.setOnItemClickListener(object :
            CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, item: Any?, pos: Int) {
                (item as Collections?)?.let {
                    val action =
                        HomeStandardFragmentDirections.actionToCollection(
                            collectionObject = it
                        )
                    findNavController().navigate(action)
                }
            }

        })

        viewModel.orderTrackingVisible().observe(viewLifecycleOwner, {
            updateFloatingTrackingVisibility(this@HomeCollectionsStandardFragment, it)
        })
        binding.layoutFloatingOrderTracking.setOnClickListener {
            viewModel.openOrderTracking()
        }

        // Branch events reuse the same text update as selectedBranchName.
        viewModel.branchEvent().observe(viewLifecycleOwner, {
            updateSelectBranchText(this@HomeCollectionsStandardFragment, it)
        })

        viewModel.orderTrackingEvent().observe(viewLifecycleOwner, {
            updateFloatingTrackingVisibility(this@HomeCollectionsStandardFragment, it)
        })
        viewModel.refreshEvent().observe(viewLifecycleOwner, {

        })
    }


    /**
     * Each read builds a new RecyclerItemDecoration with 16dp converted to pixels. The last
     * argument is true only while the tracking bar is GONE, so the decoration reflects its
     * visibility at the moment of reading. It needs both the binding and an attached context.
     */
    val itemDecoration : RecyclerItemDecoration
        get() {
         return RecyclerItemDecoration(
            2,
            DimensionUtils.dpToPx(requireContext(), 16f), true, DEFAULT_CODE,
            binding.layoutFloatingOrderTracking.visibility == View.GONE
        )
        }

}
