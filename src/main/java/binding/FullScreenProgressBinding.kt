/*
 * Wraps the full-screen progress layout's root view; the companion Inflater pairs the class with
 * it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FullScreenProgressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FullScreenProgressBinding>(R.layout.full_screen_progress)
}
