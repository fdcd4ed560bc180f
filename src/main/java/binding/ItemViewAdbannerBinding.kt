/*
 * Wraps the ad banner item layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ItemViewAdbannerBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ItemViewAdbannerBinding>(R.layout.item_view_adbanner)
}
