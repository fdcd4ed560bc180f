package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentCheckoutContactDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentCheckoutContactDetailsBinding>(R.layout.fragment_checkout_contact_details)
}
