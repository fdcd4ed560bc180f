package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentCustomFieldsBinding2(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentCustomFieldsBinding2>(R.layout.fragment_custom_fields)
}
