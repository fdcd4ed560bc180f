/*
 * Wraps the static page layout and exposes its title and content labels for callers to fill; it
 * holds no bound values.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentStaticPageBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val title: TextView = v.findViewById(R.id.title)
    val content: TextView = v.findViewById(R.id.content)

    companion object : Inflater<FragmentStaticPageBinding>(R.layout.fragment_static_page)
}
