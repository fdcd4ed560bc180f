/*
 * Exposes the custom fields sheet's container and save button, and tints the save button from the
 * Theme held in viewModel.
 */
package binding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class FragmentOrderCustomFieldsBottomSheetBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val fragmentContainer: View = v.findViewById(R.id.fragmentContainer)
    val save: Button = v.findViewById(R.id.save)

    var viewModel: Theme? by variable(null)

    override fun bindViews() {
        // A null viewModel leaves the button's own tint.
        viewModel?.let { save.backgroundTintList = it.activeColor() }
    }

    companion object : Inflater<FragmentOrderCustomFieldsBottomSheetBinding>(R.layout.fragment_order_custom_fields_bottom_sheet)
}
