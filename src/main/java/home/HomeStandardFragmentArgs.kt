/*
 * Reads the collection screen's argument from its navigation bundle.
 */
package home

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.product.models.Collections

/** The collection screen's argument: the collection it shows. */
data class HomeStandardFragmentArgs(val collections: Collections) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            HomeStandardFragmentArgs(BundleCompat.getParcelable(bundle, "collections", Collections::class.java)!!)
    }
}
