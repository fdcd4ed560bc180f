/*
 * Gives the standard home content layout a typed wrapper; its companion Inflater pairs the class
 * with that layout.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmetHomeContentStandardBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<FragmetHomeContentStandardBinding>(R.layout.fragmet_home_content_standard)
}
