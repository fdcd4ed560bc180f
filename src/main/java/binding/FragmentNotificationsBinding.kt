/*
 * Declares a binding with no fields or bind logic; its companion passes fragment_notifications to
 * Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentNotificationsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentNotificationsBinding>(R.layout.fragment_notifications)
}
