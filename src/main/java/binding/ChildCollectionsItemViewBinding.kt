package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ChildCollectionsItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ChildCollectionsItemViewBinding>(R.layout.child_collections_item_view)
}
