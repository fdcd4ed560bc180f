package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class CountryItemBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<CountryItemBinding>(R.layout.country_item)
}
