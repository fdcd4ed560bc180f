package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class MultiCurrencyBottomSheetFragmentBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<MultiCurrencyBottomSheetFragmentBinding>(R.layout.multi_currency_bottom_sheet_fragment)
}
