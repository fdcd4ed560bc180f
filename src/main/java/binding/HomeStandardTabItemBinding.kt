/*
 * Wraps the standard home tab item layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class HomeStandardTabItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<HomeStandardTabItemBinding>(R.layout.home_standard_tab_item)
}
