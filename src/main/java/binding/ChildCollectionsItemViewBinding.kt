/*
 * Binds a child collection row and exposes only its title TextView, which the binding itself never
 * fills.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ChildCollectionsItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val titleTxt: TextView = v.findViewById(R.id.title_txt)

    companion object : Inflater<ChildCollectionsItemViewBinding>(R.layout.child_collections_item_view)
}
