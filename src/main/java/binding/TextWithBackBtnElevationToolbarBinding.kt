package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class TextWithBackBtnElevationToolbarBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<TextWithBackBtnElevationToolbarBinding>(R.layout.text_with_back_btn_elevation_toolbar)
}
