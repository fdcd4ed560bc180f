/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_edit_profile_flat
 * to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentEditProfileFlatBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentEditProfileFlatBinding>(R.layout.fragment_edit_profile_flat)
}
