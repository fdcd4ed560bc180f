/*
 * Wraps the horizontal item layout's root view; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class HorizontalItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<HorizontalItemViewBinding>(R.layout.horizontal_item_view)
}
