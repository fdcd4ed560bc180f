/*
 * Gives the standard home featured-collection item layout a typed wrapper; its companion Inflater
 * pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class HomeStandardFeaturedCollectionItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<HomeStandardFeaturedCollectionItemBinding>(R.layout.home_standard_featured_collection_item)
}
