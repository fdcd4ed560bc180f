/*
 * Binds the view_standard_cart_badge layout with no views or variables of its own; its companion
 * Inflater carries it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewStandardCartBadgeBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewStandardCartBadgeBinding>(R.layout.view_standard_cart_badge)
}
