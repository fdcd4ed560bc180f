/*
 * Wraps the user-profile layout's root view; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentUserProfileBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentUserProfileBinding>(R.layout.fragment_user_profile)
}
