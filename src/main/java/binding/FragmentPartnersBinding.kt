/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_partners to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPartnersBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentPartnersBinding>(R.layout.fragment_partners)
}
