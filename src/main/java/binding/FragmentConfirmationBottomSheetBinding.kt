/*
 * Binds a confirmation bottom sheet: the title, message and both buttons are public, and setTheme
 * and setIsTextCenter store values and call invalidateAll; bindViews then aligns the texts and
 * recolours the buttons from them.
 */
package binding

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class FragmentConfirmationBottomSheetBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtTitle: TextView = v.findViewById(R.id.txtTitle)
    val txtMessage: TextView = v.findViewById(R.id.txtMessage)
    val btnPositive: Button = v.findViewById(R.id.btnPositive)
    val btnNegative: Button = v.findViewById(R.id.btnNegative)
    private var theme: Theme? = null
    private var isTextCenter = false

    fun setTheme(theme: Theme?) {
        this.theme = theme
        invalidateAll()
    }

    fun setIsTextCenter(isTextCenter: Boolean) {
        this.isTextCenter = isTextCenter
        invalidateAll()
    }

    override fun bindViews() {
        // Both texts share one gravity: centred horizontally when true, start-aligned by default.
        val gravity = if (isTextCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
        txtTitle.gravity = gravity
        txtMessage.gravity = gravity
        // A null theme keeps the buttons' layout colours.
        theme?.let {
            btnPositive.backgroundTintList = it.activeColor()
            btnNegative.setTextColor(it.activeColor())
        }
    }

    companion object : Inflater<FragmentConfirmationBottomSheetBinding>(R.layout.fragment_confirmation_bottom_sheet)
}
