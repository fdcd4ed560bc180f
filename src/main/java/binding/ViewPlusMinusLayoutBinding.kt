/*
 * Binds the view_plus_minus_layout layout with no views or variables of its own; its companion
 * Inflater carries it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewPlusMinusLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewPlusMinusLayoutBinding>(R.layout.view_plus_minus_layout)
}
