package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentOrderCustomFieldsBottomSheetBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentOrderCustomFieldsBottomSheetBinding>(R.layout.fragment_order_custom_fields_bottom_sheet)
}
