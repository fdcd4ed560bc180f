/*
 * Gives the logged-in user's standard delivery-method layout a typed wrapper; its companion
 * Inflater pairs the class with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardLoggedInUserDeliveryMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardLoggedInUserDeliveryMethodBinding>(R.layout.fragment_standard_logged_in_user_delivery_method)
}
