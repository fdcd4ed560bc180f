/*
 * Binds the branches bottom sheet and exposes only the branchesList LinearLayout for callers to
 * fill; it sets no values itself.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.LinearLayout
import com.makane.fireflyburgeriq.R

class BottomSheetMenuBranchesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val branchesList: LinearLayout = v.findViewById(R.id.branchesList)

    companion object : Inflater<BottomSheetMenuBranchesBinding>(R.layout.bottom_sheet_menu_branches)
}
