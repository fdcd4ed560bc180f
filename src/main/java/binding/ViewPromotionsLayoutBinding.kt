/*
 * Holds the coupon section's expanded state, applied flag and message in plain fields; each setter
 * stores its value and calls invalidateAll, and bindViews shows the content, applied label and
 * message from them.
 */
package binding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewPromotionsLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val couponCodeEditText: EditText = v.findViewById(R.id.couponCodeEditText)
    val layoutTitle: View = v.findViewById(R.id.layoutTitle)
    private val content: View = v.findViewById(R.id.content)
    private val appliedTxt: View = v.findViewById(R.id.appliedTxt)
    private val messageTxt: TextView = v.findViewById(R.id.messageTxt)

    private var hasCoupon = false
    private var couponMessage: String? = null
    /**
     * Null and false both hide the content; the difference is visible only through isExpanded.
     */
    private var expanded: Boolean? = null
    val isExpanded: Boolean? get() = expanded

    fun setHasCoupon(value: Boolean) {
        hasCoupon = value
        invalidateAll()
    }

    fun setCouponMessage(value: String?) {
        couponMessage = value
        invalidateAll()
    }

    fun setExpanded(value: Boolean?) {
        expanded = value
        invalidateAll()
    }

    /**
     * Clears only the edit text's error; the coupon message stays until setCouponMessage(null).
     */
    fun clearError() {
        couponCodeEditText.error = null
    }

    override fun bindViews() {
        content.isVisible = expanded == true
        appliedTxt.isVisible = hasCoupon
        messageTxt.text = couponMessage
        // An empty message still shows an empty view; only null hides it.
        messageTxt.isVisible = couponMessage != null
    }

    companion object : Inflater<ViewPromotionsLayoutBinding>(R.layout.view_promotions_layout)
}
