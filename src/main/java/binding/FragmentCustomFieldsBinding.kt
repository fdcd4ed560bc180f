/*
 * Exposes the options container and one Theme value, reachable under two property names, for the
 * custom fields layout.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class FragmentCustomFieldsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val layoutOptions: LinearLayout = v.findViewById(R.id.layoutOptions)

    var viewModel: Theme? by variable(null)
    /**
     * Delegates to viewModel, so reading or writing either name uses the same value.
     */
    var theme: Theme? by this::viewModel

    companion object : Inflater<FragmentCustomFieldsBinding>(R.layout.fragment_custom_fields)
}
