/*
 * Declares a binding with no fields or bind logic; its companion passes
 * fragment_my_profile_standard to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentMyProfileStandardBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentMyProfileStandardBinding>(R.layout.fragment_my_profile_standard)
}
