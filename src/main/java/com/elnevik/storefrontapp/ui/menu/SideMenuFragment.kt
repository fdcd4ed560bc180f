/*
 * Shows the side menu screen. Its rows either run a view-model action, open a bottom sheet, or
 * navigate, and all of them route through one click handler. Visibility and content are driven by
 * the view model's LiveData, and each LiveData is observed through a SideMenuObserver built from
 * this fragment and one integer code from the companion. The companion's static setters take the
 * fragment and write straight into its binding, so they work only after onCreateView has assigned
 * viewBinding. The collection list is fed separately: its LiveData is observed first, then a load
 * is launched in the view's lifecycle scope.
 */
package com.elnevik.storefrontapp.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BaseViewModel
import base.CollectionsAdapter
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import currency.MultiCurrencyBottomSheet
import home.HomeStandardFragmentDirections
import kotlinx.coroutines.launch
import currency.MultiCurrencyBottomSheet.MultiCurrencyListener
import binding.FragmentSideMenuBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sidemenu.MenuLanguagesBottomSheet
import app.sidemenu.MenuLanguagesBottomSheet.MenuLanguagesListener
import app.sidemenu.SideMenuFragmentDirections
import app.sidemenu.SideMenuObserver
import app.sidemenu.SideMenuViewModel
import app.staticpages.StaticPagesAdapter

/**
 * Implements the language, currency and click listener interfaces, so this one instance is handed
 * to both bottom sheets and to every clickable row.
 */
class SideMenuFragment : BaseFragment(),
    MenuLanguagesListener,
    View.OnClickListener,
    MultiCurrencyListener {

    /**
     * Assigned in onCreateView. Any earlier read, including one from a companion setter, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentSideMenuBinding

    private val viewModel: SideMenuViewModel by viewModel()
    private val adapter: StaticPagesAdapter by inject()
    /**
     * Written fully qualified because the import of base.CollectionsAdapter already uses the same
     * simple name.
     */
    private val collectionsAdapter: app.sidemenu.CollectionsAdapter by inject()
    private val homeDataSource: HomeDataSource by inject()

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Called back by MenuLanguagesBottomSheet, which receives this fragment through setListener in
     * onClick.
     */
    override fun onLanguageChanged() {
        refreshLanguage()
    }

    /**
     * Called back by MultiCurrencyBottomSheet after it is given this fragment as its listener.
     */
    override fun onCurrencyChanged() {
        refreshCurrency()
    }

    /**
     * A null view or an id not listed here matches no branch, so the tap is ignored. Some branches
     * only ask the view model to act, and what they lead to is not handled in this method.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_opening_times -> {
                viewModel.openingTimesAction()
            }
            R.id.text_languages -> {
                // A new sheet is created on each tap. The listener is set before show so the
                // callback reaches this fragment, and the tag names the sheet inside
                // childFragmentManager.
                val menuLanguagesFragmentBottomSheetFragment = MenuLanguagesBottomSheet()
                menuLanguagesFragmentBottomSheetFragment.setListener(this)
                menuLanguagesFragmentBottomSheetFragment.show(childFragmentManager, "MenuLanguagesBottomSheetFragment")
            }

            R.id.text_our_partners -> {
                findNavController().navigate(SideMenuFragmentDirections.actionSideMenuFragmentToPartnersFragment())
            }

            R.id.text_contact_us -> {
                // Navigates by raw action id, unlike the Safe Args directions used by the other
                // navigation rows.
                findNavController().navigate(R.id.action_sideMenuFragment_to_contactUsFragment)
            }

            R.id.image_close -> {
                // Pops this menu off the navigation back stack.
                findNavController().navigateUp()
            }

            R.id.text_about_us -> {
                viewModel.getAboutUs()
            }

            R.id.textMultiCurrency -> {
                val multiCurrencyBottomSheet = MultiCurrencyBottomSheet()
                multiCurrencyBottomSheet.setListener(this)
                multiCurrencyBottomSheet.show(childFragmentManager, "MultiCurrencyBottomSheetFragment")
            }

            R.id.txtVatInformation -> {
                viewModel.getLegalDocs()
            }

            R.id.btnWhatsapp -> {
                viewModel.whatsappClickAction()
            }
            R.id.text_notifications -> {
                findNavController().navigate(SideMenuFragmentDirections.actionSideMenuFragmentToNotificationsFragment())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentSideMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding variable called viewModel receives the application's login state, not
        // SideMenuViewModel.
        viewBinding.viewModel = application.getLoginState()
        // Label is the version string resource followed by a fixed literal.
        viewBinding.version = getString(R.string.version) + " 1.13.1"

        // Runs before the observers below are registered. That is harmless here because LiveData
        // hands its latest value to an observer once the observer becomes active.
        viewModel.initializeData()

        // Every row uses the same handler, so a new clickable row needs both a listener here and a
        // branch in onClick.
        viewBinding.textLanguages.setOnClickListener(this)
        viewBinding.textOurPartners.setOnClickListener(this)
        viewBinding.textContactUs.setOnClickListener(this)
        viewBinding.imageClose.setOnClickListener(this)
        viewBinding.textAboutUs.setOnClickListener(this)
        viewBinding.textOpeningTimes.setOnClickListener(this)
        viewBinding.textMultiCurrency.setOnClickListener(this)
        viewBinding.textNotifications.setOnClickListener(this)
        viewBinding.txtVatInformation.setOnClickListener(this)
        viewBinding.btnWhatsapp.setOnClickListener(this)

        // Attached empty. setStaticPages fills it when the staticPages LiveData emits.
        viewBinding.staticPagesRecycler.adapter = adapter

        // The index selects which handler the observer runs for the emitted value
        viewModel.showOpeningTimes.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_OPENING_TIMES))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no setter writes into a binding that no longer exists.
        viewModel.showMultiCurrency.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_MULTI_CURRENCY))
        viewModel.showLanguagesRow.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_LANGUAGES))
        viewModel.showAboutUs.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_ABOUT_US))
        viewModel.showOurPartner.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_OUR_PARTNERS))
        viewModel.showContactUs.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_CONTACT_US))
        viewModel.isVatDocAvailable.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_VAT_INFORMATION))
        viewModel.isWhatsappAvailable.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_WHATSAPP))

        viewModel.staticPages.observe(viewLifecycleOwner, SideMenuObserver(this, LOAD_STATIC_PAGES))

        viewModel.aboutUs.observe(viewLifecycleOwner, SideMenuObserver(this, LOAD_ABOUT_US))
        viewModel.openingTimes.observe(viewLifecycleOwner, SideMenuObserver(this, LOAD_OPENING_TIMES))
        viewModel.whatsappBusiness.observe(viewLifecycleOwner, SideMenuObserver(this, LOAD_WHATSAPP))
        viewModel.vatLegalDocs.observe(viewLifecycleOwner, SideMenuObserver(this, LOAD_VAT_INFORMATION))
        // The cast requires every item in this adapter to be a StaticPage. Any other type, or
        // null, throws ClassCastException.
        adapter.setOnItemClickListener(object : CollectionsAdapter.OnCollectionClickListener {
            override fun onItemClick(view: View, item: Any?, position: Int) {
                val staticPage = item as StaticPage
                val action = SideMenuFragmentDirections.actionToStaticPage(staticPage)
                findNavController().navigate(action)
            }
        })
        viewModel.showNotificationCounter.observe(viewLifecycleOwner, SideMenuObserver(this, SHOW_NOTIFICATION_COUNTER))

        // The store's collections: a parent row expands, any other row opens its collection.
        viewBinding.collectionsRecycler.adapter = collectionsAdapter
        // The item must be a Collections. The action comes from the home screen's generated
        // directions, not from this fragment's.
        collectionsAdapter.setOnItemClickListener { _, item, _ ->
            findNavController().navigate(HomeStandardFragmentDirections.actionToCollection(item as Collections))
        }
        // Each emission replaces the adapter's items with the emitted list.
        homeDataSource.getCollections().observe(viewLifecycleOwner) { collectionsAdapter.setItems(it) }
        // The coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { homeDataSource.loadCollections(false) }
    }

    /**
     * Reveals the container the first time loading ends. A later true does not hide it again here;
     * only the base class reacts to that.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        if (!isLoading) {
            viewBinding.layoutContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Integer codes passed to SideMenuObserver. Each must be distinct, and here they run uniquely
     * from 0 to 13.
     */
    companion object{
        const val SHOW_OPENING_TIMES = 0
        const val LOAD_OPENING_TIMES = 1
        const val LOAD_WHATSAPP = 2
        const val LOAD_VAT_INFORMATION = 3
        const val SHOW_NOTIFICATION_COUNTER = 4
        const val SHOW_MULTI_CURRENCY = 5
        const val SHOW_LANGUAGES = 6
        const val SHOW_ABOUT_US = 7
        const val SHOW_OUR_PARTNERS = 8
        const val SHOW_CONTACT_US = 9
        const val SHOW_VAT_INFORMATION = 10
        const val SHOW_WHATSAPP = 11
        const val LOAD_STATIC_PAGES = 12
        const val LOAD_ABOUT_US = 13
        /**
         * Shows or hides the row together with its divider, using GONE so neither keeps layout
         * space. The other visibility setters below follow the same pattern.
         */
        @JvmStatic
        fun setMultiCurrencyVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textMultiCurrency.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider2.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setAboutUsVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textAboutUs.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider4.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setLanguagesVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textLanguages.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider3.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setOpeningTimesVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textOpeningTimes.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider1.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setOurPartnersVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textOurPartners.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider5.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * An empty string only hides the counter and leaves its previous text in place. A value
         * such as "3" sets the text to "3" and shows the counter.
         */
        @JvmStatic
        fun setNotificationCount(fragment: SideMenuFragment, count: String) {
            if (count.isNotEmpty()) {
                fragment.viewBinding.notificationCounter.text = count
                fragment.viewBinding.showNotificationCounter = true
            } else {
                fragment.viewBinding.showNotificationCounter = false
            }
        }

        @JvmStatic
        fun setContactUsVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.textContactUs.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider6.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * An empty list hides the recycler but leaves the adapter's old items in it. A non-empty
         * list clears the adapter before setting the items, so a list of 2 pages replaces whatever
         * was there rather than appending to it.
         */
        @JvmStatic
        fun setStaticPages(fragment: SideMenuFragment, items: List<StaticPage>) {
            if (items.isEmpty()){
                fragment.viewBinding.staticPagesRecycler.visibility = View.GONE
            }else{
                fragment.viewBinding.staticPagesRecycler.visibility = View.VISIBLE
                fragment.adapter.clear()
                fragment.adapter.setItems(items)
            }
        }

        @JvmStatic
        fun setVatVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.txtVatInformation.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.viewBinding.divider7.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Unlike the other rows, the WhatsApp button has no paired divider to toggle.
         */
        @JvmStatic
        fun setWhatsappVisibility(fragment: SideMenuFragment, isVisible: Boolean) {
            fragment.viewBinding.btnWhatsapp.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
