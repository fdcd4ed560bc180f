package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetTaxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BottomSheetTaxBinding>(R.layout.bottom_sheet_tax)
}
