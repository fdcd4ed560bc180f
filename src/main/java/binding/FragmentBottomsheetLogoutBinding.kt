package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

/**
 * No views or variables here, only the layout id given to Inflater.
 */
class FragmentBottomsheetLogoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmentBottomsheetLogoutBinding>(R.layout.fragment_bottomsheet_logout)
}
