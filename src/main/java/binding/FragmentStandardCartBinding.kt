/*
 * Wraps the standard cart layout's root view; the companion Inflater pairs the class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardCartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardCartBinding>(R.layout.fragment_standard_cart)
}
