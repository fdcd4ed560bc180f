/*
 * Binds one country row and exposes only its name TextView; the binding sets no text itself.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class CountryItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val name: TextView = v.findViewById(R.id.name)

    companion object : Inflater<CountryItemBinding>(R.layout.country_item)
}
