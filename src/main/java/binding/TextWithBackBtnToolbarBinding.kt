/*
 * Wraps the text toolbar layout and exposes its back button as a plain view for callers to wire.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class TextWithBackBtnToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val btnBack: View = v.findViewById(R.id.btnBack)

    companion object : Inflater<TextWithBackBtnToolbarBinding>(R.layout.text_with_back_btn_toolbar)
}
