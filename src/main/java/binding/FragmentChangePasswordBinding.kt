/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_change_password
 * to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentChangePasswordBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentChangePasswordBinding>(R.layout.fragment_change_password)
}
