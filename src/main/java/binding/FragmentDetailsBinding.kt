/*
 * Binds the product details screen: many views are public for callers, and the theme, product,
 * price texts, quantity, ad flags and image URL are delegated properties read by bindViews.
 * bindViews builds the price lines from the product's currency, shows content and ads by the flags
 * and tints the add-to-cart button.
 */
package binding

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.Theme
import com.elnevik.storefrontapp.data.product.models.Product
import com.makane.fireflyburgeriq.R
import com.smarteist.autoimageslider.SliderView

class FragmentDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    /**
     * Forced non-null with !!, so construction throws if DataBindingUtil.bind returns null.
     */
    val toolbarLayout: TextWithBackBtnElevationToolbarBinding = DataBindingUtil.bind(v.findViewById(R.id.toolbarLayout))!!
    val refreshLayout: SwipeRefreshLayout = v.findViewById(R.id.refreshLayout)
    val nestedScrollView: NestedScrollView = v.findViewById(R.id.nestedScrollView)
    val layoutContent: View = v.findViewById(R.id.layoutContent)
    val imgProduct: ImageView = v.findViewById(R.id.imgProduct)
    val imageSlider: SliderView = v.findViewById(R.id.imageSlider)
    val outOfStockLayer: View = v.findViewById(R.id.outOfStockLayer)
    val txtTitle: TextView = v.findViewById(R.id.txtTitle)
    val txtPrice: TextView = v.findViewById(R.id.txtPrice)
    val txtOldPrice: TextView = v.findViewById(R.id.txtOldPrice)
    val webviewDesc: WebView = v.findViewById(R.id.webviewDesc)
    val layoutAds: View = v.findViewById(R.id.layoutAds)
    val imgSingleAd: ImageView = v.findViewById(R.id.imgSingleAd)
    val adsBannerSlider: SliderView = v.findViewById(R.id.adsBannerSlider)
    val fragmentVariants: View = v.findViewById(R.id.fragmentVariants)
    val btnRemoveQuantity: View = v.findViewById(R.id.btnRemoveQuantity)
    val txtQuantity: TextView = v.findViewById(R.id.txtQuantity)
    val btnAddQuantity: View = v.findViewById(R.id.btnAddQuantity)
    val btnAddToCart: TextView = v.findViewById(R.id.btnAddToCart)

    var theme: Theme? by variable(null)
    var product: Product? by variable(null)

    /** The price to pay, and the regular price (struck through) while a promotion lowers it. */
    var primaryText: String? by variable(null)
    var secondaryText: String? by variable(null)
    var quantity: Int? by variable(null)
    /**
     * The visibility flags start false, so content and ads stay hidden until set.
     */
    var isContentVisible: Boolean by variable(false)
    var isAdVisible: Boolean by variable(false)
    var isSingleAdVisible: Boolean by variable(false)
    var singleAdUrl: String? by variable(null)

    /** The single product image's URL. */
    var images: String? by variable(null)

    override fun bindViews() {
        // The currency is appended to both price lines; a null product or price leaves it out.
        val currency = product?.price?.finalCurrency
        // Content needs both the flag and a product; either missing hides it.
        layoutContent.isVisible = isContentVisible && product != null
        txtTitle.text = product?.title
        // Nulls are dropped before joining with a space: "9.99" and "USD" give "9.99 USD", a
        // missing currency gives "9.99", and both missing give an empty string.
        txtPrice.text = listOfNotNull(primaryText, currency).joinToString(" ")
        // The old price hides when secondaryText is null, even though its text may still hold the
        // currency.
        txtOldPrice.isVisible = secondaryText != null
        txtOldPrice.text = listOfNotNull(secondaryText, currency).joinToString(" ")
        txtQuantity.text = quantity?.toString()
        // The image URL is stored as the content description, not loaded here.
        imgProduct.contentDescription = images
        layoutAds.isVisible = isAdVisible
        // The single image and the slider never show together; layoutAds' own visibility comes
        // separately from isAdVisible.
        imgSingleAd.isVisible = isSingleAdVisible
        adsBannerSlider.isVisible = !isSingleAdVisible
        imgSingleAd.contentDescription = singleAdUrl
        theme?.let { btnAddToCart.backgroundTintList = it.activeColor() }
    }

    companion object : Inflater<FragmentDetailsBinding>(R.layout.fragment_details)
}
