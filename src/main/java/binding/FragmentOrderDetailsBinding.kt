/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_order_details to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentOrderDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentOrderDetailsBinding>(R.layout.fragment_order_details)
}
