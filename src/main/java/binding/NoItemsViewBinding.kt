/*
 * Wraps the no-items layout's root view; the companion Inflater pairs this class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NoItemsViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NoItemsViewBinding>(R.layout.no_items_view)
}
