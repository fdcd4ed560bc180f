/*
 * Shows a cart item's product title and one row per chosen option in the form "name: value", with
 * a close button. The item comes from the fragment's arguments.
 */
package cart

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.makane.fireflyburgeriq.R

/** The options chosen for a cart line. */
class ProductDetailsDialogFragment() : DialogFragment() {
    /**
     * The item goes into arguments rather than a field, so a fragment recreated by the system
     * through the no-argument constructor still finds it.
     */
    constructor(cartItem: CartItem) : this() {
        arguments = bundleOf(ARG_CART_ITEM to cartItem)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing item gives a dialog with no title and no rows instead of failing.
        val cartItem = BundleCompat.getParcelable(requireArguments(), ARG_CART_ITEM, CartItem::class.java)
        return AlertDialog.Builder(requireContext())
            .setTitle(cartItem?.product?.title)
            .setItems(cartItem?.options.orEmpty().map { "${it.name}: ${it.value}" }.toTypedArray(), null)
            .setPositiveButton(R.string.close, null)
            .create()
    }

    companion object {
        const val TAG = "ProductDetailsDialogFragment"
        private const val ARG_CART_ITEM = "cartItem"
    }
}
