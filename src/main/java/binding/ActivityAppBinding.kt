/*
 * Binds the app activity's layout and adds no views or values beyond BaseBinding's; its companion
 * inflates it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ActivityAppBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ActivityAppBinding>(R.layout.activity_app)
}
