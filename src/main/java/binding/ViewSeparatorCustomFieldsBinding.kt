package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewSeparatorCustomFieldsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewSeparatorCustomFieldsBinding>(R.layout.view_separator_custom_fields)
}
