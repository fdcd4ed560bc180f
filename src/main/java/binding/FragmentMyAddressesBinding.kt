/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_my_addresses to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentMyAddressesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentMyAddressesBinding>(R.layout.fragment_my_addresses)
}
