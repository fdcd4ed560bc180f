/*
 * Gives the standard checkout layout a typed wrapper; its companion Inflater pairs this class with
 * that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardCheckoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardCheckoutBinding>(R.layout.fragment_standard_checkout)
}
