/*
 * Wraps the standard home grid item layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class HomeStadardGridItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<HomeStadardGridItemBinding>(R.layout.home_stadard_grid_item)
}
