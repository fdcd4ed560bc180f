/*
 * Binds the shared toolbar and exposes the toolbar view and the branch selection text for screens
 * to fill; it sets no values itself.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.TextView
import com.makane.fireflyburgeriq.R

class BaseToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val toolbar: View = v.findViewById(R.id.toolbar)
    val selectBranchTxt: TextView = v.findViewById(R.id.selectBranchTxt)

    companion object : Inflater<BaseToolbarBinding>(R.layout.base_toolbar)
}
