/*
 * Wraps one place list item layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class PlaceListItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<PlaceListItemBinding>(R.layout.place_list_item)
}
