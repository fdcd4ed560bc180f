/*
 * Exposes the name and phone input fields of the checkout contact details layout; the binding
 * stores no bound values of its own.
 */
package binding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentCheckoutContactDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val nameEdt: EditText = v.findViewById(R.id.nameEdt)
    val phoneEdt: EditText = v.findViewById(R.id.phoneEdt)

    companion object : Inflater<FragmentCheckoutContactDetailsBinding>(R.layout.fragment_checkout_contact_details)
}
