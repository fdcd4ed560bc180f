/*
 * Wraps the no-notifications layout's root view; the companion Inflater pairs the class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NoNotificationLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NoNotificationLayoutBinding>(R.layout.no_notification_layout)
}
