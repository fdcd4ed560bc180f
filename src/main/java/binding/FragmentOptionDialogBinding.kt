/*
 * Exposes the option dialog's title and options LinearLayout for callers to fill; it binds no
 * values and does not override bindViews.
 */
package binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentOptionDialogBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val title: TextView = v.findViewById(R.id.title)
    val optionsList: LinearLayout = v.findViewById(R.id.optionsList)

    companion object : Inflater<FragmentOptionDialogBinding>(R.layout.fragment_option_dialog)
}
