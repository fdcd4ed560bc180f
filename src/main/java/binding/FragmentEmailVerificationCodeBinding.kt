/*
 * Declares a binding with no fields or bind logic; its companion passes
 * fragment_email_verification_code to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentEmailVerificationCodeBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentEmailVerificationCodeBinding>(R.layout.fragment_email_verification_code)
}
