/*
 * Wraps the shimmer grid card layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ShimmerGridCardBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ShimmerGridCardBinding>(R.layout.shimmer_grid_card)
}
