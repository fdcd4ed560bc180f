/*
 * Wraps the no-saved-addresses layout's root view; the companion Inflater pairs the class with
 * that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NoSavedAddressesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NoSavedAddressesBinding>(R.layout.no_saved_addresses)
}
