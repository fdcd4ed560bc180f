/*
 * Wraps the standard home toolbar layout and exposes the toolbar view, the branch-selection label
 * and the title for callers to set; it holds no bound values.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.TextView
import com.makane.fireflyburgeriq.R

class StandardHomeToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val toolbar: View = v.findViewById(R.id.toolbar)
    val selectBranchTxt: TextView = v.findViewById(R.id.selectBranchTxt)
    val title: TextView = v.findViewById(R.id.title)

    companion object : Inflater<StandardHomeToolbarBinding>(R.layout.standard_home_toolbar)
}
