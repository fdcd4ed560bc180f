/*
 * Wraps the changed-products cart item layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemCartChangedProductsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemCartChangedProductsBinding>(R.layout.view_item_cart_changed_products)
}
