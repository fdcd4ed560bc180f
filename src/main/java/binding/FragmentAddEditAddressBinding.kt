package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentAddEditAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentAddEditAddressBinding>(R.layout.fragment_add_edit_address)
}
