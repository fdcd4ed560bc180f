/*
 * Binds the languages bottom sheet and exposes only its options RadioGroup; the binding itself
 * adds no buttons and sets no values.
 */
package binding

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class BottomSheetMenuLanguagesBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val options: RadioGroup = v.findViewById(R.id.options)

    companion object : Inflater<BottomSheetMenuLanguagesBinding>(R.layout.bottom_sheet_menu_languages)
}
