/*
 * Binds one branch row and exposes its branchName RadioButton for callers to label and check; the
 * binding sets no values.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.RadioButton
import com.makane.fireflyburgeriq.R

class BranchItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val branchName: RadioButton = v.findViewById(R.id.branchName)

    companion object : Inflater<BranchItemViewBinding>(R.layout.branch_item_view)
}
