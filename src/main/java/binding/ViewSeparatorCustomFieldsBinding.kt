/*
 * Binds the view_separator_custom_fields layout with no views of its own and holds an optional
 * Theme; theme delegates to viewModel.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class ViewSeparatorCustomFieldsBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    var viewModel: Theme? by variable(null)
    var theme: Theme? by this::viewModel

    companion object : Inflater<ViewSeparatorCustomFieldsBinding>(R.layout.view_separator_custom_fields)
}
