package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetMenuLanguagesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<BottomSheetMenuLanguagesBinding>(R.layout.bottom_sheet_menu_languages)
}
