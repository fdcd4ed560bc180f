/*
 * Binds the view_product_custom_option layout with no views or variables of its own; its companion
 * Inflater carries that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomOptionBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewProductCustomOptionBinding>(R.layout.view_product_custom_option)
}
