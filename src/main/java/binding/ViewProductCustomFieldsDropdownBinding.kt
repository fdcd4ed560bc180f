package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsDropdownBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewProductCustomFieldsDropdownBinding>(R.layout.view_product_custom_fields_dropdown)
}
