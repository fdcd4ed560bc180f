/*
 * Wraps the elevated text toolbar layout and exposes its back and action buttons as plain views
 * for callers to wire.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class TextWithBackBtnElevationToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val btnBack: View = v.findViewById(R.id.btnBack)
    val btnAction: View = v.findViewById(R.id.btnAction)

    companion object : Inflater<TextWithBackBtnElevationToolbarBinding>(R.layout.text_with_back_btn_elevation_toolbar)
}
