/*
 * Gives the verification-code entry layout a typed wrapper; its companion Inflater pairs the class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentVerifyVerificationCodeBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentVerifyVerificationCodeBinding>(R.layout.fragment_verify_verification_code)
}
