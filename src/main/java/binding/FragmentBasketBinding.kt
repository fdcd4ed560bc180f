package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentBasketBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentBasketBinding>(R.layout.fragment_basket)
}
