/*
 * Gives the standard date-selection layout a typed wrapper; its companion Inflater pairs the class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStandardSelectDateBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentStandardSelectDateBinding>(R.layout.fragment_standard_select_date)
}
