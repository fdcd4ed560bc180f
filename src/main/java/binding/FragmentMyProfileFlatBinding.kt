/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_my_profile_flat
 * to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentMyProfileFlatBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentMyProfileFlatBinding>(R.layout.fragment_my_profile_flat)
}
