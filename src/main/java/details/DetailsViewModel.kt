/*
 * Loads a product by id and keeps the screen's price state: the loaded product, the chosen
 * variant, the sum of the custom fields' prices and the quantity. Every price goes through
 * unitPrice, which takes the promotional price or else the regular price and adds the fields' sum.
 * priced writes that total into a copy's promotionsPrice, and updateText multiplies it by the
 * quantity for the button label. addToCart checks the variants and the required fields first. It
 * then either updates the quantity of the basket line the screen came from or adds a new line with
 * options, and navigates to the basket on success.
 */
package details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.AppSettings
import base.BaseViewModel
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.basket.CartDataSource
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartItemOption
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.makane.fireflyburgeriq.R
import java.math.BigDecimal
import java.util.EnumMap
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * The details screen's view model: the product from the server with the chosen variant, the
 * custom fields' price and the quantity; Add to cart puts them into the server's cart (or sets
 * the quantity of the basket's line the screen was opened from).
 */
class DetailsViewModel(
    appSettings: AppSettings,
    private val homeDataSource: HomeDataSource,
    private val cartDataSource: CartDataSource,
    private val storeDataSource: StoreDataSource,
    private val context: Context
) : BaseViewModel(appSettings) {
    val titleAndSubtitle = MutableLiveData<Pair<String?, String?>>()
    val storeMode = MutableLiveData<EnumStoreMode?>()
    val scrollToCustomField = SingleLiveEvent<CustomField>()
    val adBanner = MutableLiveData<AdBanner?>()
    @get:JvmName("loadingState")
    val loading: LiveData<Boolean> get() = getLoading()
    val quantity = MutableLiveData<Int?>()

    /** The product, and whether its variants go to the variants screen through [variantsUpdate] instead. */
    val product = MutableLiveData<Pair<Product, Boolean>>()
    val outOfStock = MutableLiveData<Boolean>()
    val prices = MutableLiveData<Product>()

    /** The product whose variant choice is incomplete: the variants screen marks its groups required. */
    val variants = SingleLiveEvent<Product>()
    val addToCartText = MutableLiveData<String>()
    val productImages = MutableLiveData<List<String>?>()
    val variantsUpdate = SingleLiveEvent<Product>()
    val selectedVariant = MutableLiveData<Product>()

    /**
     * -1 means nothing is loaded; loadProduct ignores a repeat call with the same id, so the first
     * source is kept even if a later call passes another one.
     */
    private var productId = -1
    private var source: CartItem? = null
    private var loaded: Product? = null
    private var selected: Product? = null
    private var variantsValid = true
    /**
     * Replaced by each updateCustomFieldValues call, not accumulated.
     */
    private var fieldsPrice = 0.0

    fun loadProduct(productId: Int, source: CartItem?) {
        if (productId == this.productId) return
        this.productId = productId
        this.source = source
        // A basket line's quantity is kept; otherwise the quantity starts at 1.
        quantity.value = source?.quantity ?: 1
        fetch(false)
    }

    fun retry() = fetch(true)

    /**
     * again is true only from retry, where show also posts variantsUpdate so the variants screen
     * rebuilds.
     */
    private fun fetch(again: Boolean) {
        showLoading()
        storeMode.value = storeDataSource.getStore()?.storeMode
        viewModelScope.launch {
            // The ads request follows this one whatever its result, and a failed ads call leaves
            // adBanner unchanged.
            when (val response = homeDataSource.getProduct(productId)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    show(response.body.data, again)
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
            (homeDataSource.getAds() as? RepoSuccessResponse)?.let { adBanner.value = it.body }
        }
    }

    private fun show(item: Product, again: Boolean) {
        loaded = item
        // A new load drops any chosen variant.
        selected = null
        // A product without variants is valid at once; one with variants stays invalid until
        // setVariantsValid(true).
        variantsValid = item.variants.isNullOrEmpty()
        titleAndSubtitle.value = item.title to null
        product.value = priced(item) to again
        if (again) variantsUpdate.value = item
        productImages.value = item.images
        refreshOutOfStockState(item)
        updateText()
    }

    fun incrementQuantity() {
        // A null quantity counts as 1, so the first increment gives 2.
        quantity.value = (quantity.value ?: 1) + 1
        updateText()
    }

    fun decrementQuantity() {
        // Never goes below 1: from 1, the result 0 is raised back to 1.
        quantity.value = maxOf(1, (quantity.value ?: 1) - 1)
        updateText()
    }

    fun refreshOutOfStockState(product: Product) {
        outOfStock.value = product.inStock == false
    }

    /** The custom fields' prices by kind: their sum is added to the unit price. */
    fun updateCustomFieldValues(map: EnumMap<EnumCustomFields, Double>) {
        // For example, {A=1.5, B=0.5} adds 2.0 to every unit price shown after this call.
        fieldsPrice = map.values.sum()
        (selected ?: loaded)?.let { prices.value = priced(it) }
        updateText()
    }

    /** The variant that the chosen values resolve to. */
    fun selectVariant(product: Product) {
        selected = product
        selectedVariant.value = priced(product)
        updateText()
    }

    /** Whether every variant group has a value that a variant matches. */
    fun setVariantsValid(isValid: Boolean) {
        variantsValid = isValid
        // Only an invalid choice with a variant selected resets anything: prices and stock state
        // fall back to the loaded product.
        if (isValid || selected == null) return
        selected = null
        loaded?.let {
            prices.value = priced(it)
            refreshOutOfStockState(it)
        }
        updateText()
    }

    fun addToCart(product: Product?) {
        // Does nothing before a product has loaded.
        val shown = loaded ?: return
        if (!variantsValid) {
            variants.value = shown
            return
        }
        // Only the first required, enabled and unfilled field is reported; enabled null counts as
        // enabled.
        shown.customFields?.firstOrNull { it.required == true && it.enabled != false && !it.isFilled() }?.let {
            scrollToCustomField.value = it
            return
        }
        // The chosen variant wins over the argument; with neither, no request is made.
        val id = (selected ?: product)?.id ?: return
        val count = quantity.value ?: 1
        showLoading()
        viewModelScope.launch {
            // Opened from a basket line, only that line's quantity is set, by its key. Otherwise
            // the options are the variant's values, then each filled field: its text if not blank,
            // else its selected option names joined with ", ".
            val response = source?.let { cartDataSource.updateQuantity(it.key, count) }
                ?: cartDataSource.addProductToCart(id, count, options(shown))
            when (response) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    navigate(R.id.action_detailsFragment_to_basketFragment)
                }
                is RepoErrorResponse -> handleError(response.error, true)
            }
        }
    }

    /**
     * Filled means non-blank text or at least one selected option.
     */
    private fun CustomField.isFilled() = !userValue.isNullOrBlank() || options?.any { it.isSelected } == true

    /** The chosen variant's values and the filled-in fields, as the cart line's options. */
    private fun options(shown: Product): List<CartItemOption> =
        selected?.variantValues.orEmpty().map { CartItemOption(it.key, it.value) } +
            shown.customFields.orEmpty().filter { it.isFilled() }.map { field ->
                CartItemOption(field.name, field.userValue?.takeIf { it.isNotBlank() }
                    ?: field.options.orEmpty().filter { it.isSelected }.joinToString(", ") { it.name.orEmpty() })
            }

    /** The unit price to pay, with the custom fields' price. */
    private fun unitPrice(product: Product): BigDecimal =
        ((product.promotionsPrice ?: product.price?.value)?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + BigDecimal.valueOf(fieldsPrice)

    /**
     * A missing or unparsable price counts as zero. For example, no promotion, price "12.50" and
     * fields 1.5 give 14.00, stored as "14".
     */
    private fun priced(product: Product) = product.copy(promotionsPrice = amount(unitPrice(product)))

    private fun updateText() {
        val shown = selected ?: loaded ?: return
        // For example, unit 14.00 and quantity 3 give 42.00, shown as "42" and the currency; trim
        // drops the trailing space when the currency is empty.
        val total = unitPrice(shown) * (quantity.value ?: 1).toBigDecimal()
        val text = "${amount(total)} ${shown.price?.finalCurrency.orEmpty()}".trim()
        // The label says update instead of add when the screen came from a basket line.
        addToCartText.value = context.getString(if (source != null) R.string.update_basket else R.string.add_to_cart, text)
    }

    /**
     * Strips trailing zeros without scientific notation: 42.00 gives "42" and 1E+2 gives "100".
     */
    private fun amount(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()
}
