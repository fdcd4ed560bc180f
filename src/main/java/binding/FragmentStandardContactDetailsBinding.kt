/*
 * Gives the standard contact-details layout a typed wrapper; its companion Inflater pairs this
 * class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardContactDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardContactDetailsBinding>(R.layout.fragment_standard_contact_details)
}
