package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetMenuBranchesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BottomSheetMenuBranchesBinding>(R.layout.bottom_sheet_menu_branches)
}
