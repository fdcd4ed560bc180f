/*
 * Binds the info bottom sheet's layout; it exposes no views and sets no values of its own.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetInfoBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BottomSheetInfoBinding>(R.layout.bottom_sheet_info)
}
