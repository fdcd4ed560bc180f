/*
 * Wraps one opening-times row and exposes its day and time labels for callers to fill; nothing is
 * bound here.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class OpeningTimesListItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val day: TextView = v.findViewById(R.id.day)
    val time: TextView = v.findViewById(R.id.time)

    companion object : Inflater<OpeningTimesListItemBinding>(R.layout.opening_times_list_item)
}
