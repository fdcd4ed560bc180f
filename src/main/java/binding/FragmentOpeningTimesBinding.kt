/*
 * Exposes the opening times layout's LinearLayout list for callers to fill; the binding stores no
 * values of its own.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentOpeningTimesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val list: LinearLayout = v.findViewById(R.id.list)

    companion object : Inflater<FragmentOpeningTimesBinding>(R.layout.fragment_opening_times)
}
