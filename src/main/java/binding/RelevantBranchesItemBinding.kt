/*
 * Wraps one relevant-branches item layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class RelevantBranchesItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<RelevantBranchesItemBinding>(R.layout.relevant_branches_item)
}
