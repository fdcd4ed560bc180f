/*
 * Binds the basket screen's layout: the two buttons and the total text are public for callers to
 * wire, while subtotal, discount, coupon, item count and loading are kept in private fields. Each
 * setter stores its value and then calls invalidateAll, and bindViews copies all stored values
 * onto the private views in one pass.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentBasketBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val checkoutBtn: Button = v.findViewById(R.id.checkoutBtn)
    val continueShopping: Button = v.findViewById(R.id.continueShopping)
    val totalPriceTxt: TextView = v.findViewById(R.id.totalPriceTxt)
    private val titleTxt: TextView = v.findViewById(R.id.titleTxt)
    private val subTotalTxt: TextView = v.findViewById(R.id.subTotalTxt)
    private val discountTxt: TextView = v.findViewById(R.id.discountTxt)
    private val couponTxt: TextView = v.findViewById(R.id.couponTxt)
    private val itemsCountTxt: TextView = v.findViewById(R.id.itemsCountTxt)
    private val progress: View = v.findViewById(R.id.progress)

    /**
     * A null value counts as visible in bindViews; only false hides the title.
     */
    var withText: Boolean? by variable(null)
    private var subTotal: String? = null
    private var discount: String? = null
    private var coupon: String? = null
    private var count: Int? = null
    private var isLoading = false

    fun setSubTotalPrice(value: String?) {
        subTotal = value
        invalidateAll()
    }

    fun setDiscountValue(value: String?) {
        discount = value
        invalidateAll()
    }

    fun setCouponPrice(value: String?) {
        coupon = value
        invalidateAll()
    }

    fun setItemsCount(value: Int?) {
        count = value
        invalidateAll()
    }

    fun setLoading(value: Boolean) {
        isLoading = value
        invalidateAll()
    }

    override fun bindViews() {
        titleTxt.isVisible = withText != false
        subTotalTxt.text = subTotal
        discountTxt.text = discount
        couponTxt.text = coupon
        // A null count clears the text; otherwise the count picks the plural form and is also the
        // format argument, so 3 yields the plural string formatted with 3.
        itemsCountTxt.text = count?.let { root.resources.getQuantityString(R.plurals.basket_items_count, it, it) }
        progress.isVisible = isLoading
    }

    companion object : Inflater<FragmentBasketBinding>(R.layout.fragment_basket)
}
