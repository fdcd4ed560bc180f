/*
 * Binds the product changes bottom sheet's layout; it exposes no views and sets no values of its
 * own.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetTrackProductsChangesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BottomSheetTrackProductsChangesBinding>(R.layout.bottom_sheet_track_products_changes)
}
