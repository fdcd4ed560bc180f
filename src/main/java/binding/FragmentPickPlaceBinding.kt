/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_pick_place to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPickPlaceBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentPickPlaceBinding>(R.layout.fragment_pick_place)
}
