package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ActivityStartBinding2(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ActivityStartBinding2>(R.layout.activity_start)
}
