/*
 * Wraps one cart row. It exposes the row container, the plus and minus buttons and the details
 * view for callers. bindViews fills the private title, quantity and price labels from the bound
 * CartItem.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.makane.fireflyburgeriq.R

class ViewItemCartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val rootContainer: View = v.findViewById(R.id.rootContainer)
    val btnPlus: View = v.findViewById(R.id.btnPlus)
    val btnMinus: View = v.findViewById(R.id.btnMinus)
    val detailsText: View = v.findViewById(R.id.detailsText)
    private val titleTxt: TextView = v.findViewById(R.id.titleTxt)
    private val quantityTxt: TextView = v.findViewById(R.id.quantityTxt)
    private val priceTxt: TextView = v.findViewById(R.id.priceTxt)

    var item: CartItem? by variable(null)

    override fun bindViews() {
        // A null item, or a null link in the chain, clears the matching label; a null item clears
        // all three.
        titleTxt.text = item?.product?.title
        quantityTxt.text = item?.quantity?.toString()
        // A null total leaves the price blank. Otherwise the text is the total, a space, then the
        // currency; for example, a total that prints as 12 with currency USD gives "12 USD". A
        // null currency becomes empty, which leaves a trailing space.
        priceTxt.text = item?.total?.let { "$it ${item?.product?.price?.finalCurrency.orEmpty()}" }
    }

    companion object : Inflater<ViewItemCartBinding>(R.layout.view_item_cart)
}
