/*
 * Wraps the navigation header layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NavHeaderBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NavHeaderBinding>(R.layout.nav_header)
}
