/*
 * Binds one currency row's layout; it exposes no views and sets no values of its own.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class CurrencyItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<CurrencyItemViewBinding>(R.layout.currency_item_view)
}
