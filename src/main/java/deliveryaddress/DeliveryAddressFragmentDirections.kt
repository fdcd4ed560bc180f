package deliveryaddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.fireflyburgeriq.R

/**
 * Never instantiated; the navigation actions live in the companion.
 */
class DeliveryAddressFragmentDirections private constructor() {
    companion object {
        /** The map picker, which hands the picked address back as ADDRESS_RESULT. */
        fun toGoogleMapsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toGoogleMapsFragment)
    }
}
