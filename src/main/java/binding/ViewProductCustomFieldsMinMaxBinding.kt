package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsMinMaxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewProductCustomFieldsMinMaxBinding>(R.layout.view_product_custom_fields_min_max)
}
