/*
 * Wraps one notification item layout's root view; the companion Inflater pairs the class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class NotificationItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<NotificationItemBinding>(R.layout.notification_item)
}
