/*
 * Binds the view_item_product_order_tacking layout with nothing of its own; its companion Inflater
 * carries that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemProductOrderTackingBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemProductOrderTackingBinding>(R.layout.view_item_product_order_tacking)
}
