package deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import binding.FragmentPickAddressBinding
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.makane.fireflyburgeriq.R

/**
 * Stand-in for the map screen (its map renderer and location service are not here): the user types
 * a latitude, a longitude and, if wanted, a line for the place. The button hands them back to the
 * previous entry as ADDRESS_RESULT, which [DeliveryAddressFragment] observes, and goes back.
 */
class PickAddressFragment : Fragment() {

    /**
     * The button returns a typed latitude and longitude, and an optional line for the place, to
     * the screen before this one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPickAddressBinding.inflate(inflater, container, false).apply {
            pickBtn.setOnClickListener {
                // Both fields are read before the check, so each empty or non-numeric one shows
                // its error at once.
                val lat = edtLat.coordinate()
                val lng = edtLng.coordinate()
                if (lat != null && lng != null) {
                    // Set before popBackStack, because after the pop previousBackStackEntry no
                    // longer names the waiting screen. The pair's second value is always null
                    // here.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "ADDRESS_RESULT", Pair(AppAddress(line1 = edtLine1.text.toString(), lat = lat, lng = lng), null)
                    )
                    findNavController().popBackStack()
                }
            }
        }.root

    /** The typed number, or null with an error on the field when it is empty or not a number. */
    private fun EditText.coordinate() = text.toString().toDoubleOrNull().also {
        // A valid value clears the field's error, so a corrected field loses its old message.
        error = if (it == null) getString(R.string.enter_number) else null
    }
}
