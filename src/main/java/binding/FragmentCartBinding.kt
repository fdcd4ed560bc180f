package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentCartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentCartBinding>(R.layout.fragment_cart)
}
