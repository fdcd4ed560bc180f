/*
 * Wraps the currency bottom sheet and exposes its radio group of options for callers to fill; it
 * holds no bound values.
 */
package binding

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class MultiCurrencyBottomSheetFragmentBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val options: RadioGroup = v.findViewById(R.id.options)

    companion object : Inflater<MultiCurrencyBottomSheetFragmentBinding>(R.layout.multi_currency_bottom_sheet_fragment)
}
