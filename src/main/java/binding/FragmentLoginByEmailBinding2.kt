package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentLoginByEmailBinding2(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentLoginByEmailBinding2>(R.layout.fragment_login_by_email)
}
