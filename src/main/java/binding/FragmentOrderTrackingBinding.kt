/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_order_tracking to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentOrderTrackingBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentOrderTrackingBinding>(R.layout.fragment_order_tracking)
}
