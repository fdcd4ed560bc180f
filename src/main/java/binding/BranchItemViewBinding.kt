package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BranchItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BranchItemViewBinding>(R.layout.branch_item_view)
}
