package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BaseToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BaseToolbarBinding>(R.layout.base_toolbar)
}
