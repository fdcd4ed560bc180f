package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewCustomFieldLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewCustomFieldLayoutBinding>(R.layout.view_custom_field_layout)
}
