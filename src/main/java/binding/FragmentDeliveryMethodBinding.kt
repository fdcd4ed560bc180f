/*
 * Binds the delivery method section: its views are exposed for callers, and nullable flags set
 * through variable delegates decide in bindViews what is shown, activated and selected.
 */
package binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.ui.AppViewModel
import com.makane.fireflyburgeriq.R

class FragmentDeliveryMethodBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val recyclerOptions: RecyclerView = v.findViewById(R.id.recyclerOptions)
    val layoutTitle: View = v.findViewById(R.id.layoutTitle)
    val titleTxt: TextView = v.findViewById(R.id.titleTxt)
    val fragmentSelectedContainer: ViewGroup = v.findViewById(R.id.fragmentSelectedContainer)
    private val content: View = v.findViewById(R.id.content)
    private val emptyTxt: View = v.findViewById(R.id.emptyTxt)
    private val progress: View = v.findViewById(R.id.progress)

    var viewModel: AppViewModel? by variable(null)
    var actionEnabled: Boolean? by variable(null)
    var isExpanded: Boolean? by variable(null)
    var isEmpty: Boolean? by variable(null)
    var editable: Boolean? by variable(null)
    var loading: Boolean? by variable(null)
    var hasError: Boolean? by variable(null)

    /**
     * Null flags count as false, except that a null isEmpty still shows the list and hides the
     * empty text, since it is tested with != true.
     */
    override fun bindViews() {
        // Content shows only when isExpanded is true, so null keeps it collapsed.
        content.isVisible = isExpanded == true
        recyclerOptions.isVisible = isEmpty != true
        emptyTxt.isVisible = isEmpty == true
        progress.isVisible = loading == true
        // The remaining flags map to view states: actionEnabled activates the title text and
        // hasError selects the title layout.
        titleTxt.isActivated = actionEnabled == true
        layoutTitle.isSelected = hasError == true
    }

    companion object : Inflater<FragmentDeliveryMethodBinding>(R.layout.fragment_delivery_method)
}
