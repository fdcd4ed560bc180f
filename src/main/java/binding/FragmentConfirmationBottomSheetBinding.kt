package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentConfirmationBottomSheetBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentConfirmationBottomSheetBinding>(R.layout.fragment_confirmation_bottom_sheet)
}
