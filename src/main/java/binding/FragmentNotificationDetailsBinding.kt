/*
 * Declares a binding with no fields or bind logic; its companion passes
 * fragment_notification_details to Inflater.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentNotificationDetailsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentNotificationDetailsBinding>(R.layout.fragment_notification_details)
}
