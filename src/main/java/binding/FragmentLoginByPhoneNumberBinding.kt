/*
 * Declares a binding with no fields or bind logic; its companion passes
 * fragment_login_by_phone_number to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentLoginByPhoneNumberBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentLoginByPhoneNumberBinding>(R.layout.fragment_login_by_phone_number)
}
