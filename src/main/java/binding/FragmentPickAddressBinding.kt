/*
 * Exposes the latitude, longitude and address line inputs and the pick button for callers; no
 * values are stored or bound here.
 */
package binding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentPickAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val edtLat: EditText = v.findViewById(R.id.edtLat)
    val edtLng: EditText = v.findViewById(R.id.edtLng)
    val edtLine1: EditText = v.findViewById(R.id.edtLine1)
    val pickBtn: View = v.findViewById(R.id.pickBtn)

    companion object : Inflater<FragmentPickAddressBinding>(R.layout.fragment_pick_address)
}
