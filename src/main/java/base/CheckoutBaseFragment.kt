package base

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.storefrontapp.data.store.models.StaticPage

/** The checkout screens' base: the screen's locale, its static page links, and payment once an order is placed. */
abstract class CheckoutBaseFragment : BaseFragment() {
    /** The screen's configuration, which carries its locale and layout direction. */
    val localization: Configuration get() = resources.configuration

    /**
     * The first of the configuration's locales, as a language code, e.g. "en".
     */
    fun getLanguageCode(): String = localization.locales[0].language

    /** The pages' titles joined by " | ", each opening its page when tapped. */
    fun getStaticPagesText(pages: List<StaticPage>): CharSequence = SpannableStringBuilder().apply {
        pages.forEachIndexed { index, page ->
            if (index > 0) append(" | ")
            // The span starts after the separator, so only the title is tappable.
            val start = length
            // A null title becomes empty text.
            append(page.title.orEmpty())
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = openStaticPage(page)
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * When null, no placed order is observed and payment is never launched from here.
     */
    abstract fun getCheckoutState(): CheckoutStateProvider?

    abstract fun launchPayment(apiKey: String, paymentId: Int, successUrl: String, failUrl: String, amount: Double, currency: String)

    /**
     * Called when one of the titles from getStaticPagesText is tapped.
     */
    abstract fun openStaticPage(page: StaticPage)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A placed order tells the orders screen, then goes on to its payment.
        getCheckoutState()?.placedOrder?.observe(viewLifecycleOwner) { order ->
            hostActivity.viewModel.orderUpdate.value = order.id.toString()
            order.payment.run { launchPayment(apiKey, paymentId, successUrl, failUrl, amount, currency) }
        }
    }
}
