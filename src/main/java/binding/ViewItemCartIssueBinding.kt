/*
 * Wraps the cart issue item layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class ViewItemCartIssueBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<ViewItemCartIssueBinding>(R.layout.view_item_cart_issue)
}
