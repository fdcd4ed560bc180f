/*
 * Binds the view_no_orders_found_layout layout with no views or variables of its own; its
 * companion Inflater carries it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewNoOrdersFoundLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewNoOrdersFoundLayoutBinding>(R.layout.view_no_orders_found_layout)
}
