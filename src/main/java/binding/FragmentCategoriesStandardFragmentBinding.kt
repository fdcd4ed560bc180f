package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentCategoriesStandardFragmentBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentCategoriesStandardFragmentBinding>(R.layout.fragment_categories_standard_fragment)
}
