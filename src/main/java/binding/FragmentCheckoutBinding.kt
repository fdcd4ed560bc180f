/*
 * Binds the checkout screen: it exposes the checkout button, scroll view, five section container
 * views and four nested bindings for callers, and its only bound value is the layout direction
 * applied to the root in bindViews.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.makane.fireflyburgeriq.R

class FragmentCheckoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val btnCheckout: Button = v.findViewById(R.id.btnCheckout)
    val txtStaticPages: TextView = v.findViewById(R.id.txtStaticPages)
    val scrollView: ScrollView = v.findViewById(R.id.scrollView)
    /**
     * These containers are found by id only; nothing in this binding fills them.
     */
    val fragmentContactDetailsContainer: View = v.findViewById(R.id.fragment_contact_details_container)
    val fragmentDeliveryMethodContainer: View = v.findViewById(R.id.fragment_delivery_method_container)
    val fragmentShippingRatesContainer: View = v.findViewById(R.id.fragment_shipping_rates_container)
    val fragmentPaymentMethodContainer: View = v.findViewById(R.id.fragment_payment_method_container)
    val fragmentPlaceOrderNotesContainer: View = v.findViewById(R.id.fragment_place_order_notes_container)
    /**
     * Each nested binding is forced non-null with !!, so construction throws if
     * DataBindingUtil.bind returns null for its view.
     */
    val toolbarLayout: TextWithBackBtnToolbarBinding = DataBindingUtil.bind(v.findViewById(R.id.toolbarLayout))!!
    val layoutCustomFields: ViewCustomFieldLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutCustomFields))!!
    val paymentSummaryLayout: ViewPaymentSummaryLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.paymentSummaryLayout))!!
    val promotionsLayout: ViewPromotionsLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.promotionsLayout))!!

    /**
     * Holds a View layout direction constant such as View.LAYOUT_DIRECTION_RTL; null leaves the
     * root's direction unchanged.
     */
    var layoutDirection: Int? by variable(null)

    override fun bindViews() {
        layoutDirection?.let { root.layoutDirection = it }
    }

    companion object : Inflater<FragmentCheckoutBinding>(R.layout.fragment_checkout)
}
