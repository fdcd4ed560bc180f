/*
 * Binds the view_item_partners layout with no views or variables of its own; its companion
 * Inflater carries that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemPartnersBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemPartnersBinding>(R.layout.view_item_partners)
}
