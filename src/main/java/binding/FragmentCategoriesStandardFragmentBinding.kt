/*
 * Binds the standard categories screen: lists, ad views and the nested toolbar and state bindings
 * are public, while the theme, ad flags, ad URL and featured flag are stored by setters that call
 * invalidateAll. bindViews derives which ad view and whether the featured section show from those
 * flags, and colours the featured title from the theme.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.Theme
import com.smarteist.autoimageslider.SliderView
import com.makane.fireflyburgeriq.R

class FragmentCategoriesStandardFragmentBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val imgSingleAd: ImageView = v.findViewById(R.id.imgSingleAd)
    val adsBannerSlider: SliderView = v.findViewById(R.id.adsBannerSlider)
    /**
     * DataBindingUtil.bind's result is forced non-null with !!, so construction throws a
     * NullPointerException if it returns null for the included view.
     */
    val toolbarLayout: BaseToolbarBinding = DataBindingUtil.bind(v.findViewById(R.id.toolbarLayout))!!
    val layoutFloatingOrderTracking: View = v.findViewById(R.id.layoutFloatingOrderTracking)
    val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
    val featuredCollectionList: RecyclerView = v.findViewById(R.id.featuredCollectionList)
    val txtStoreUnavailable: TextView = v.findViewById(R.id.txtStoreUnavailable)
    val layoutState: StateLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutState))!!
    private val featuredTitle: TextView = v.findViewById(R.id.featuredTitle)
    /**
     * All flags start false, so ads and featured collections stay hidden until their setters run.
     */
    private var storeTheme: Theme? = null
    private var hasAds = false
    private var isSingleAd = false
    private var singleAdUrl: String? = null
    private var hasFeaturedCollections = false

    fun setStoreTheme(theme: Theme?) {
        storeTheme = theme
        invalidateAll()
    }

    fun setHasAds(hasAds: Boolean) {
        this.hasAds = hasAds
        invalidateAll()
    }

    fun setIsSingleAd(isSingleAd: Boolean) {
        this.isSingleAd = isSingleAd
        invalidateAll()
    }

    fun setSingleAdUrl(url: String?) {
        singleAdUrl = url
        invalidateAll()
    }

    fun setHasFeaturedCollections(hasFeaturedCollections: Boolean) {
        this.hasFeaturedCollections = hasFeaturedCollections
        invalidateAll()
    }

    override fun bindViews() {
        // With hasAds false neither ad view shows; with hasAds true, isSingleAd true picks the
        // image and false picks the slider.
        imgSingleAd.isVisible = hasAds && isSingleAd
        // The ad URL is kept as the image's content description.
        imgSingleAd.contentDescription = singleAdUrl
        adsBannerSlider.isVisible = hasAds && !isSingleAd
        featuredTitle.isVisible = hasFeaturedCollections
        featuredCollectionList.isVisible = hasFeaturedCollections
        // A null theme leaves the title colour unchanged.
        storeTheme?.let { featuredTitle.setTextColor(it.activeColor()) }
    }

    companion object : Inflater<FragmentCategoriesStandardFragmentBinding>(R.layout.fragment_categories_standard_fragment)
}
