/*
 * Gives the standard order-note layout a typed wrapper; its companion Inflater pairs this class
 * with that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPlaceOrderNoteStandardBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentPlaceOrderNoteStandardBinding>(R.layout.fragment_place_order_note_standard)
}
