package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemDeliveryMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemDeliveryMethodBinding>(R.layout.view_item_delivery_method)
}
