/*
 * Binds the cart screen: setters store the loading flag, the server's cart and the last removed
 * item, each followed by invalidateAll, and bindViews pushes them onto the title, progress, list
 * adapter and removal message.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import cart.CartAdapter
import com.elnevik.storefrontapp.data.basket.models.Cart
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.makane.fireflyburgeriq.R

class FragmentCartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val cartRc: RecyclerView = v.findViewById(R.id.cartRc)
    private val titleTxt: TextView = v.findViewById(R.id.titleTxt)
    private val messageTxt: TextView = v.findViewById(R.id.messageTxt)
    private val progress: View = v.findViewById(R.id.progress)

    /**
     * Null leaves the title visible; only false hides it.
     */
    var withText: Boolean? by variable(null)
    private var isLoading = false
    private var upSuccess: Cart? = null
    private var removed: CartItem? = null

    fun setLoading(value: Boolean) {
        isLoading = value
        invalidateAll()
    }

    /** The cart the server answered after a change: the list shows its lines. */
    fun setUpSuccess(value: Cart?) {
        upSuccess = value
        invalidateAll()
    }

    fun setRemoveCartEvent(value: CartItem?) {
        removed = value
        invalidateAll()
    }

    override fun bindViews() {
        titleTxt.isVisible = withText != false
        progress.isVisible = isLoading
        // A null cart leaves the adapter's items as they were, and the lines are handed over only
        // when the list's adapter is a CartAdapter.
        upSuccess?.let { (cartRc.adapter as? CartAdapter)?.items = it.items }
        // The message stays visible for as long as removed is non-null; setRemoveCartEvent(null)
        // hides it again.
        messageTxt.isVisible = removed != null
        messageTxt.text = removed?.let { root.resources.getString(R.string.cart_item_removed, it.product?.title) }
    }

    companion object : Inflater<FragmentCartBinding>(R.layout.fragment_cart)
}
