package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ParentCollectionsItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ParentCollectionsItemViewBinding>(R.layout.parent_collections_item_view)
}
