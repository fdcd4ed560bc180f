/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_fill_dine_in_data
 * to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentFillDineInDataBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentFillDineInDataBinding>(R.layout.fragment_fill_dine_in_data)
}
