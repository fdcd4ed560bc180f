/*
 * Wraps the no-products layout's root view; the companion Inflater pairs the class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NoProductLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NoProductLayoutBinding>(R.layout.no_product_layout)
}
