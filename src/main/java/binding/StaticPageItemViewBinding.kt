/*
 * Wraps one static-page list row and exposes its title label for callers to set.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class StaticPageItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val title: TextView = v.findViewById(R.id.title)

    companion object : Inflater<StaticPageItemViewBinding>(R.layout.static_page_item_view)
}
