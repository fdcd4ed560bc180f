/*
 * Wraps the shimmer card placeholder layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ShimmerCardPlaceholderBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ShimmerCardPlaceholderBinding>(R.layout.shimmer_card_placeholder)
}
