/*
 * Binds the view_note_summary_layout layout with no views or variables of its own; its companion
 * Inflater carries it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewNoteSummaryLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewNoteSummaryLayoutBinding>(R.layout.view_note_summary_layout)
}
