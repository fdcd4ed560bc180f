/*
 * Routes LiveData updates for the side menu. Each observer is built with one selector constant
 * from SideMenuFragment, and on every change it casts the untyped value to the type that selector
 * expects. It then hands the value to a static SideMenuFragment setter, shows a bottom sheet, or
 * starts an activity. Because the selector is fixed at construction, one observer is registered
 * per source, and the emitted value must match its branch's cast or the cast throws.
 */
package app.sidemenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.store.models.LegalDocs
import com.elnevik.storefrontapp.data.store.models.OpenTime
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.WhatsappBusiness
import com.elnevik.storefrontapp.ui.menu.SideMenuFragment

/**
 * Casts to generic types such as ArrayList<OpenTime> and Pair cannot be checked at runtime, so a
 * wrong element type only fails later, when the elements are read.
 */
@Suppress("UNCHECKED_CAST")
class SideMenuObserver(
    private val fragment: SideMenuFragment,
    private val selector: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            // OPENING HOURS STATE
            SideMenuFragment.SHOW_OPENING_TIMES -> {
                SideMenuFragment.setOpeningTimesVisibility(fragment, value as Boolean)
            }
            // OPENING HOURS EVENT
            SideMenuFragment.LOAD_OPENING_TIMES -> {
                // A null list is accepted here and passed to the sheet as null.
                val openingHours = value as ArrayList<OpenTime>?
                OpeningBottomSheetFragment().apply {
                    openingTimes = openingHours
                    show(fragment.childFragmentManager, "OpeningBottomSheetFragment")
                }
            }
            // Whatsapp EVENT
            SideMenuFragment.LOAD_WHATSAPP -> {
                val whatsappBusiness = value as WhatsappBusiness

                // The business phone number goes into a WhatsApp send URL, which is opened with
                // ACTION_VIEW. Any failure, such as no app being able to handle the link, is
                // caught and shown as a general error instead of crashing the menu.
                try {
                    val url =
                        "https://api.whatsapp.com/send?phone=${whatsappBusiness.phoneNumber}"
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.showErrorMessage(R.string.error_general, false)
                }
            }
            // Tax EVENT
            SideMenuFragment.LOAD_VAT_INFORMATION -> {
                val vatEvent = value as Pair<String?, LegalDocs?>

                // Looking up the sheet by tag stops repeated events from stacking a second tax
                // sheet while one is already attached.
                if (fragment.childFragmentManager.findFragmentByTag(TaxBottomSheetFragment.TAG) == null)  {
                    val vatNo = vatEvent.first
                    val vatCert = vatEvent.second?.vatCertificate
                    val mimeType = vatEvent.second?.mimeType

                    val taxBottomSheetFragment = TaxBottomSheetFragment().apply {
                        arguments = Bundle().apply {
                            // Only non-null, non-blank values become arguments, so the sheet can
                            // treat a missing key as absent; for example, a blank certificate
                            // writes no "ARG_VAT_CERTIFICATE" key, and the sheet then hides its
                            // button.
                            if (vatNo != null && vatNo.isNotBlank()) putString("ARG_VAT_NO", vatNo)

                            if (vatCert != null && vatCert.isNotBlank())
                                putString("ARG_VAT_CERTIFICATE", vatCert)
                            if (mimeType != null && mimeType.isNotBlank())
                                putString("ARG_MIME_TYPE", mimeType)
                        }
                    }
                    taxBottomSheetFragment.show(
                        fragment.childFragmentManager,
                        TaxBottomSheetFragment.TAG)
                }
            }
            // NOTIFICATION EVENT
            SideMenuFragment.SHOW_NOTIFICATION_COUNTER -> {
                SideMenuFragment.setNotificationCount(fragment, value as String)
            }
            // CURRENCY STATE EVENT
            SideMenuFragment.SHOW_MULTI_CURRENCY -> {
                SideMenuFragment.setMultiCurrencyVisibility(fragment, value as Boolean)
            }
            // LANGUAGES STATE EVENT
            SideMenuFragment.SHOW_LANGUAGES -> {
                SideMenuFragment.setLanguagesVisibility(fragment, value as Boolean)
            }
            // STATIC PAGES ABOUT US STATE EVENT
            SideMenuFragment.SHOW_ABOUT_US -> {
                SideMenuFragment.setAboutUsVisibility(fragment, value as Boolean)
            }
            // STATIC PAGES OUR PARTNERS STATE EVENT
            SideMenuFragment.SHOW_OUR_PARTNERS -> {
                SideMenuFragment.setOurPartnersVisibility(fragment, value as Boolean)
            }
            // STATIC PAGES CONTACT US STATE EVENT
            SideMenuFragment.SHOW_CONTACT_US -> {
                SideMenuFragment.setContactUsVisibility(fragment, value as Boolean)
            }
            // VAT STATE EVENT
            SideMenuFragment.SHOW_VAT_INFORMATION -> {
                SideMenuFragment.setVatVisibility(fragment, value as Boolean)
            }
            //  Whatsapp STATE EVENT
            SideMenuFragment.SHOW_WHATSAPP -> {
                SideMenuFragment.setWhatsappVisibility(fragment, value as Boolean)
            }
            // STATIC PAGES EVENT
            SideMenuFragment.LOAD_STATIC_PAGES -> {
                SideMenuFragment.setStaticPages(fragment, value as List<StaticPage>)
            }
            else -> {
                SideMenuFragmentDirections.actionToStaticPage(aboutUsText = value as String?).run {
                    fragment.findNavController().navigate(this)
                }
            }
        }
    }

}
