package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class StandardHomeToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<StandardHomeToolbarBinding>(R.layout.standard_home_toolbar)
}
