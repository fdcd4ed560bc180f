/*
 * Shows one product's details screen. It loads the product from the navigation arguments and
 * renders each value the view model emits: titles, prices, images, stock state, quantity, an ad
 * banner and an HTML description in a WebView. Buttons and pull-to-refresh call straight into the
 * view model. The variants and custom-fields child fragments get this fragment as their listener
 * and report back through the ProductOptionsListener callbacks, which also go to the view model.
 * Several observers write the same bindings (primaryText, secondaryText, the images), so whichever
 * emits last decides what is shown.
 */
package com.elnevik.storefrontapp.ui.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ads.AdBannerSliderAdapter

import base.BaseFragment
import base.BaseViewModel

import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import binding.FragmentDetailsBinding

import details.DetailsFragmentArgs
import details.DetailsViewModel
import details.ProductImageSliderAdapter
import details.ProductOptionsListener

import java.util.EnumMap
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import utils.dpToPx

/**
 * Acts as the ProductOptionsListener for its child fragments, so their callbacks at the end of the
 * class feed the shared view model.
 */
class DetailsFragment : BaseFragment(), ProductOptionsListener {
    private val args: DetailsFragmentArgs by navArgs()
    val viewModel: DetailsViewModel by viewModel()

    private lateinit var binding: FragmentDetailsBinding
    /**
     * Holds the last store mode emitted by the view model; showProductImages reads it, and until
     * the first emission it is null, which never selects the flat single-image layout.
     */
    private var currentStoreMode: EnumStoreMode? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(
            inflater, container,
            false
        )
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = storeConfig().theme()
        // Loading starts here, before the observers below are registered; LiveData still delivers
        // the latest value once they attach.
        viewModel.loadProduct(args.productId, args.source)
        // Returning true only for ACTION_MOVE consumes drag moves, so the WebView does not scroll
        // on its own, while taps and other events return false and still reach it.
        binding.webviewDesc.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        binding.webviewDesc.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                try {
                    // The root is made visible only when the description page finishes loading;
                    // any exception thrown while doing so is ignored.
                    binding.root.visibility = View.VISIBLE
                } catch (_: Exception) {
                }
            }
        }
        binding.btnAddQuantity.setOnClickListener { viewModel.incrementQuantity() }
        binding.btnRemoveQuantity.setOnClickListener { viewModel.decrementQuantity() }
        binding.toolbarLayout.btnBack.setOnClickListener { back() }
        binding.toolbarLayout.btnAction.setOnClickListener { shareProduct(it) }
        binding.btnAddToCart.setOnClickListener { viewModel.addToCart(binding.product) }
        binding.refreshLayout.setOnRefreshListener { viewModel.retry() }

        initViewModelObservers()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    private fun initViewModelObservers() {
        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and never touch a stale binding.
        viewModel.titleAndSubtitle.observe(viewLifecycleOwner, Observer { setTitleAndSubtitle(it) })
        viewModel.storeMode.observe(viewLifecycleOwner, Observer { onStoreModeChanged(it) })
        viewModel.scrollToCustomField.observe(
            viewLifecycleOwner,
            Observer { scrollToCustomField(it) }
        )
        viewModel.adBanner.observe(viewLifecycleOwner, Observer { showAdBanner(it) })
        viewModel.loading.observe(viewLifecycleOwner, Observer { updateLoadingState(it) })
        viewModel.quantity.observe(viewLifecycleOwner, Observer { updateQuantity(it) })
        viewModel.product.observe(viewLifecycleOwner, Observer { bindProduct(it) })
        viewModel.outOfStock.observe(viewLifecycleOwner, Observer { updateOutOfStock(it) })
        viewModel.prices.observe(viewLifecycleOwner, Observer { updatePrices(it) })
        viewModel.variants.observe(viewLifecycleOwner, Observer { onVariantsLoaded(it) })
        viewModel.addToCartText.observe(viewLifecycleOwner, Observer { setAddToCartText(it) })
        viewModel.productImages.observe(viewLifecycleOwner, Observer { showProductImages(it) })
        viewModel.variantsUpdate.observe(viewLifecycleOwner, Observer { updateVariants(it, false) })
        viewModel.selectedVariant.observe(viewLifecycleOwner, Observer { setSelectedVariant(it) })
    }

    private fun setTitleAndSubtitle(titleAndSubtitle: Pair<String?, String?>) {
        binding.primaryText = titleAndSubtitle.first
        binding.secondaryText = titleAndSubtitle.second
    }

    private fun scrollToCustomField(customField: CustomField) {
        val fragment =
            childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as? CustomFieldsFragment
        // Returns null when the custom-fields fragment is missing or not of the expected type, and
        // then no scroll happens.
        val y = fragment?.getFieldYOnScreen(customField)
        y?.let {
            // Target is the current offset plus the field's screen y, less 100 px and 56 dp; with
            // scrollY 200, y 500 and dpToPx(56) giving 112, it scrolls to 488.
            binding.nestedScrollView.scrollTo(
                0, binding.nestedScrollView.scrollY + it - 100 - dpToPx(56)
            )
        }
    }

    private fun setSelectedVariant(product: Product) {
        // Refreshes images and prices for the chosen variant first, then asks the view model to
        // re-check stock for that same product.
        updatePrices(product)
        viewModel.refreshOutOfStockState(product)
    }

    private fun onStoreModeChanged(mode: EnumStoreMode?) {
        currentStoreMode = mode
    }

    private fun updatePrices(product: Product) {
        // Images are refreshed along with the prices, so a variant with its own image list
        // replaces the gallery.
        showProductImages(product.images)
        binding.primaryText = product.promotionsPrice
        // The original price is shown as secondary text only while a promotion exists; otherwise
        // the subtitle is cleared.
        binding.secondaryText = if (product.promotions != null) product.price?.value else null
    }

    private fun onVariantsLoaded(product: Product) {
        updateVariants(product, true)
        // Jumps to the variants container's y, which is its offset inside its parent, not an
        // on-screen position.
        binding.nestedScrollView.scrollTo(0, binding.fragmentVariants.y.toInt())
    }

    private fun setAddToCartText(addToCartText: String) {
        binding.btnAddToCart.text = addToCartText
    }

    private fun showAdBanner(adBanner: AdBanner?) {
        // A null banner leaves every ad binding unchanged.
        adBanner?.let { banner ->
            // Display Ads in details screen
            val ads = banner.data?.filter { ad ->
                ad.placement == 2
            }

            when {
                ads.isNullOrEmpty() -> {
                    // Display no Ads
                    binding.isAdVisible = false
                }
                else -> ads.first().let { ad ->
                    // Display Ads
                    val images = ad.images
                    // Returning here exits showAdBanner entirely, so isAdVisible keeps its
                    // previous value and no adapter is set.
                    if (images == null) return // If no ad images are available then return
                    binding.isAdVisible = true

                    val imageSliderAdapter = AdBannerSliderAdapter(requireContext())
                    for (image in images) imageSliderAdapter.addItem(image)

                    // Display Ad based on the display type: 2 is a slider, anything else a single banner
                    if (ad.type != 2) {
                        binding.isSingleAdVisible = true
                        binding.singleAdUrl = images.first().url

                        binding.imgSingleAd.setOnClickListener { view ->
                            handelAdClick(view, ad)
                        }
                    } else {
                        // The slider is configured and started only when a rotation duration is
                        // given; without one, isSingleAdVisible is not changed in this branch.
                        val scrollRate: Int? =
                            ad.rotation_duration // Scroll rate
                        if (scrollRate != null) {
                            binding.isSingleAdVisible = false

                            with(binding.adsBannerSlider) {
                                setIndicatorAnimation(IndicatorAnimationType.NONE)
                                setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                                scrollTimeInSec = scrollRate
                                isAutoCycle = true
                                autoCycleDirection = 2
                                startAutoCycle()
                            }
                        }
                    }
                    // The adapter is attached in both branches, so the slider view receives the
                    // images even when the single-banner layout is used.
                    binding.adsBannerSlider.setSliderAdapter(imageSliderAdapter)
                }
            }
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        // Content is hidden for the whole time loading is true.
        binding.isContentVisible = !isLoading
    }

    private fun updateQuantity(quantity: Int?) {
        binding.quantity = quantity
        // Forces the binding to apply now, so the quantity text updates at once instead of on the
        // next frame.
        binding.executePendingBindings()
    }

    /**
     * Called with resetVisibility true when variants first load and false for later updates; it
     * always makes the variants container visible, even if the child fragment is absent.
     */
    fun updateVariants(product: Product, resetVisibility: Boolean?) {
        binding.fragmentVariants.isVisible = true
        val fragment = childFragmentManager.findFragmentById(
            R.id.fragmentVariants
        ) as VariantsFragment?

        fragment?.let {
            // The listener is set on every call, while the product is pushed only once the
            // fragment is added, because its view model may not be usable before that.
            it.setListener(this)
            if (it.isAdded) {
                it.viewModel.updateProduct(product, resetVisibility)
            }
        }
    }

    private fun bindProduct(productState: Pair<Product, Boolean>) {
        val product = productState.first
        binding.product = product
        binding.primaryText = product.promotionsPrice
        // Subtitle shows the regular price only for a promoted product with a price; in all other
        // cases it is null.
        binding.secondaryText =
            if (product.promotions != null && product.price != null) product.price?.value else null

        // Images are shown here only when the variants list exists and is empty; when it is null
        // or non-empty, other observers supply the images.
        if (product.variants?.isEmpty() == true) {
            showProductImages(product.images)
        }

        // When the second flag is true the variants fragment is not updated from this product.
        if (!productState.second) {
            updateVariants(product, false)
        }

        val fragment =
            childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as CustomFieldsFragment?

        fragment?.let {
            it.setListener(this)
            if (it.isAdded) {
                // Custom fields get the product's fields and its final currency so their checked
                // states and prices match this product.
                it.viewModel.updateCheckedStates(
                    customFields = product.customFields,
                    currency = product.price?.finalCurrency
                )
            }
        }

        val storeTypography = storeConfig().typography()
        // A transparent background lets the screen's own background show behind the description.
        binding.webviewDesc.setBackgroundColor(Color.TRANSPARENT)
        if (!product.description.isNullOrEmpty()) {
            // Direction is rtl only when the default locale's language code is "ar"; every other
            // language gets ltr.
            val languageDirection = if (Locale.getDefault().language == "ar") "rtl" else "ltr"
            // Masking drops the alpha byte, so a theme color of 0xFF336699 becomes "#336699".
            val textColor = String.format(
                "#%06X", storeConfig().theme().textColor() and 0x00FFFFFF
            )
            val descriptionHtml = buildString {
                append("<html>")
                append(
                    "<head><style type='text/css'>" +
                            "@font-face {font-family: ${storeTypography.fontFamily()}; src: url('${storeTypography.fontPath()}')} body {font-family: ${storeTypography.fontFamily()};font-size: normal; color: " +
                            "$textColor" +
                                "; margin: 0; padding: 0; direction: " +
                                    "$languageDirection;}" +
                                        "</style></head>"
                )
                append("<body>${product.description}</body>")
                append("</html>")
            }

            binding.webviewDesc.loadDataWithBaseURL(
                "file:///android_res/",
                descriptionHtml,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun updateOutOfStock(outOfStock: Boolean) {
        binding.outOfStockLayer.isVisible = outOfStock
    }

    fun showProductImages(productImages: List<String>?) {
        // With no images the placeholder is shown and the slider's visibility is not changed.
        if (productImages.isNullOrEmpty()) {
            binding.imgProduct.visibility = View.VISIBLE
            binding.imgProduct.setImageResource(R.drawable.ic_product_image)
            return
        }
        // A single image, or any number in FLAT mode, uses the static view; for example three
        // images in FLAT mode show only the first, while tapping opens a preview of all three.
        if (productImages.size == 1 || currentStoreMode == EnumStoreMode.FLAT) {
            binding.imageSlider.visibility = View.INVISIBLE
            binding.imgProduct.visibility = View.VISIBLE
            binding.images = productImages.first()
            binding.imgProduct.setOnClickListener { showImagePreview(productImages) }

        } else {
            // A fresh adapter is built on every call, so the slider never keeps images from a
            // previous product or variant.
            val imageSliderAdapter = ProductImageSliderAdapter(requireContext())
            for (productImage in productImages) {
                imageSliderAdapter.addItem(productImage)

              }

            binding.imageSlider.visibility = View.VISIBLE
            binding.imgProduct.visibility = View.INVISIBLE
            binding.imageSlider.setSliderAdapter(imageSliderAdapter)
            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.NONE)
            binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.imageSlider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
            binding.imageSlider.setIndicatorSelectedColor(
                requireContext().getColor(
                    company.tap.gosellapi.R.color.colorPrimary
                )
            )
            binding.imageSlider.setIndicatorUnselectedColor(
                storeConfig().theme().secondaryColor()
            )
            // The product slider advances every 3 seconds, unlike the ad slider, which takes its
            // rate from the ad.
            binding.imageSlider.scrollTimeInSec = 3
            binding.imageSlider.startAutoCycle()
        }
    }

    private fun back() {
        // Pops this destination off the navigation back stack, the same as the system up action.
        findNavController().navigateUp()
    }

    private fun shareProduct(sender: View) {
        // Sharing only happens when the bound product has a URL. Otherwise the button does nothing.
        binding.product?.url?.let {
            // Shares the URL as plain text through the system chooser, so the user picks the
            // target app.
            ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                .setText(it)
                .startChooser()
        }
    }

    override fun onAddToCart(product: Product) {
        viewModel.addToCart(product)
    }

    override fun onFieldValuesChanged(enumMap: EnumMap<EnumCustomFields, Double>) {
        viewModel.updateCustomFieldValues(enumMap)
    }

    override fun onProductSelected(product: Product) = viewModel.selectVariant(product)

    override fun onValidationChanged(isValid: Boolean) = viewModel.setVariantsValid(isValid)

    /**
     * Adds the product currently bound to the layout, which is null until the first product has
     * been bound.
     */
    override fun onSaveClicked() = viewModel.addToCart(binding.product)

    companion object {
        const val ZERO = 0
    }

    override fun setLoading(isLoading: Boolean) {
        // During a pull-to-refresh only the swipe spinner tracks loading, and the base loading
        // indicator is skipped; a later false clears the spinner.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = isLoading
        } else {
            super.setLoading(isLoading)
        }
    }

    /**
     * Gives the base fragment the same view model instance that this screen observes.
     */
    override fun provideViewModel(): BaseViewModel = viewModel
}
