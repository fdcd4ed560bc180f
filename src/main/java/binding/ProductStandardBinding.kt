/*
 * Wraps the standard product layout's root view; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ProductStandardBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ProductStandardBinding>(R.layout.product_standard)
}
