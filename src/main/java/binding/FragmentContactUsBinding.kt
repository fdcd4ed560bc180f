/*
 * Declares a field-free binding whose companion passes the fragment_contact_us layout id to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentContactUsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentContactUsBinding>(R.layout.fragment_contact_us)
}
