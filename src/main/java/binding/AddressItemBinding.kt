/*
 * Binds one address row's layout; it exposes no views and sets no values.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class AddressItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<AddressItemBinding>(R.layout.address_item)
}
