/*
 * Binds the view_standard_promotions_layout layout with nothing of its own; its companion Inflater
 * carries that layout resource.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewStandardPromotionsLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewStandardPromotionsLayoutBinding>(R.layout.view_standard_promotions_layout)
}
