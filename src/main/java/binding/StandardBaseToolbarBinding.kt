/*
 * Wraps the standard base toolbar layout's root view; the companion Inflater pairs the class with
 * it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class StandardBaseToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<StandardBaseToolbarBinding>(R.layout.standard_base_toolbar)
}
