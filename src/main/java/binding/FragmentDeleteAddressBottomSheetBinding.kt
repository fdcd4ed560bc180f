/*
 * Declares a binding without fields or bind logic; its companion passes the delete address bottom
 * sheet layout id to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentDeleteAddressBottomSheetBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentDeleteAddressBottomSheetBinding>(R.layout.fragment_delete_address_bottom_sheet)
}
