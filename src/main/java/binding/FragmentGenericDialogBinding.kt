/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_generic_dialog to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentGenericDialogBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentGenericDialogBinding>(R.layout.fragment_generic_dialog)
}
