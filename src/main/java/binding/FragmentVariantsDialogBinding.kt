/*
 * Wraps the variants dialog layout, exposes its options container, and applies an optional side
 * margin to it as padding.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

/** The product's variant groups. */
class FragmentVariantsDialogBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val layoutOptions: LinearLayout = v.findViewById(R.id.layoutOptions)

    /** The side margin in pixels. */
    var margin: Int? by variable(null)

    override fun bindViews() {
        // A null margin leaves the current padding unchanged. For example, a margin of 16 sets
        // left and right padding to 16 and top and bottom padding to 0.
        margin?.let { layoutOptions.setPadding(it, 0, it, 0) }
    }

    companion object : Inflater<FragmentVariantsDialogBinding>(R.layout.fragment_variants_dialog)
}
