package base

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.checkout.models.PlacedOrder

/** What the checkout's base screen follows in its view model: the order placed, to be paid. */
interface CheckoutStateProvider {
    /**
     * Each order delivered here starts that order's payment in the observing screen.
     */
    val placedOrder: LiveData<PlacedOrder>
}
