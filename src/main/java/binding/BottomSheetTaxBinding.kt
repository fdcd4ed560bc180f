/*
 * Binds the tax bottom sheet's handle, value text and button. Setting settings triggers a rebind,
 * which colours the button's text with the theme colour.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.AppSettings
import com.makane.fireflyburgeriq.R

class BottomSheetTaxBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val viewHandle: View = v.findViewById(R.id.view_handle)
    val txtValue: TextView = v.findViewById(R.id.txt_value)
    val btnTax: Button = v.findViewById(R.id.btn_tax)

    var settings: AppSettings? by variable(null)

    override fun bindViews() {
        // When settings is null, the button keeps the text colour from its layout.
        settings?.let { btnTax.setTextColor(it.themeColor) }
    }

    companion object : Inflater<BottomSheetTaxBinding>(R.layout.bottom_sheet_tax)
}
