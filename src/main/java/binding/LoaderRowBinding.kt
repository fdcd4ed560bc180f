/*
 * Wraps the loader row layout's root view; the companion Inflater pairs this class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class LoaderRowBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<LoaderRowBinding>(R.layout.loader_row)
}
