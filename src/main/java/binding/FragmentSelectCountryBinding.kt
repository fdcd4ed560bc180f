/*
 * Wraps the country-selection layout's root view; the companion Inflater pairs it with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentSelectCountryBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentSelectCountryBinding>(R.layout.fragment_select_country)
}
