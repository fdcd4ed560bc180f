/*
 * Binds one variant value's row and looks up its txtValue text view once for callers to fill; the
 * companion Inflater carries the layout.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewVariantItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtValue: TextView = v.findViewById(R.id.txtValue)

    companion object : Inflater<ViewVariantItemBinding>(R.layout.view_variant_item)
}
