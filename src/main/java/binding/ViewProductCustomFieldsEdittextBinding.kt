package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsEdittextBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewProductCustomFieldsEdittextBinding>(R.layout.view_product_custom_fields_edittext)
}
