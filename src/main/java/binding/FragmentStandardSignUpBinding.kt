/*
 * Gives the standard sign-up layout a typed wrapper; its companion Inflater pairs this class with
 * that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardSignUpBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardSignUpBinding>(R.layout.fragment_standard_sign_up)
}
