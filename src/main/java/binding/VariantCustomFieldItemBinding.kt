/*
 * Wraps one variant custom-field item layout; the companion Inflater pairs this class with that
 * layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class VariantCustomFieldItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<VariantCustomFieldItemBinding>(R.layout.variant_custom_field_item)
}
