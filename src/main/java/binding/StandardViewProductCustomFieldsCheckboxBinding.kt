package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class StandardViewProductCustomFieldsCheckboxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<StandardViewProductCustomFieldsCheckboxBinding>(R.layout.standard_view_product_custom_fields_checkbox)
}
