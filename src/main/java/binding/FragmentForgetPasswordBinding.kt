/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_forget_password
 * to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentForgetPasswordBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentForgetPasswordBinding>(R.layout.fragment_forget_password)
}
