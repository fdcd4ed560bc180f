/*
 * Wraps the shimmer tab placeholder layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ShimmerTabPlaceholderBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ShimmerTabPlaceholderBinding>(R.layout.shimmer_tab_placeholder)
}
