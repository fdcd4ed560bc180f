/*
 * Exposes the home content layout's single RecyclerView for callers; no values are bound and
 * bindViews is not overridden.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.makane.fireflyburgeriq.R

class FragmentHomeContentBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)

    companion object : Inflater<FragmentHomeContentBinding>(R.layout.fragment_home_content)
}
