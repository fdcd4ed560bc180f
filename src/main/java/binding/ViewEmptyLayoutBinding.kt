/*
 * Wraps the empty-state layout's root view; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewEmptyLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewEmptyLayoutBinding>(R.layout.view_empty_layout)
}
