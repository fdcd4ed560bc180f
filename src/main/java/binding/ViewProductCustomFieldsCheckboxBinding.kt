package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsCheckboxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewProductCustomFieldsCheckboxBinding>(R.layout.view_product_custom_fields_checkbox)
}
