/*
 * Wraps the working-hours layout's root view; the companion Inflater pairs the class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentWorkingHoursBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentWorkingHoursBinding>(R.layout.fragment_working_hours)
}
