/*
 * Binds the working_hour_list_item layout with no views or variables of its own; its companion
 * Inflater carries it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class WorkingHourListItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<WorkingHourListItemBinding>(R.layout.working_hour_list_item)
}
