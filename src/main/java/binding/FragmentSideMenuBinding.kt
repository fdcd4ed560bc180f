/*
 * Wraps the side-menu layout. It looks up the close icon, two lists, the menu text rows, a counter
 * badge, a button, the version label and seven dividers once, at construction, so callers can fill
 * and wire them. It holds three bound values. bindViews writes only two of them to views: the
 * version goes into the version label and the counter flag sets the badge's visibility. Every
 * other view is left to callers.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.makane.fireflyburgeriq.R

class FragmentSideMenuBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val layoutContainer: View = v.findViewById(R.id.layout_container)
    val imageClose: ImageView = v.findViewById(R.id.image_close)
    val collectionsRecycler: RecyclerView = v.findViewById(R.id.collections_recycler)
    val textOpeningTimes: TextView = v.findViewById(R.id.text_opening_times)
    val textMultiCurrency: TextView = v.findViewById(R.id.textMultiCurrency)
    val textLanguages: TextView = v.findViewById(R.id.text_languages)
    val textAboutUs: TextView = v.findViewById(R.id.text_about_us)
    val textOurPartners: TextView = v.findViewById(R.id.text_our_partners)
    val textContactUs: TextView = v.findViewById(R.id.text_contact_us)
    val txtVatInformation: TextView = v.findViewById(R.id.txtVatInformation)
    val textNotifications: TextView = v.findViewById(R.id.text_notifications)
    val notificationCounter: TextView = v.findViewById(R.id.notification_counter)
    val staticPagesRecycler: RecyclerView = v.findViewById(R.id.static_pages_recycler)
    val btnWhatsapp: Button = v.findViewById(R.id.btnWhatsapp)
    val textVersion: TextView = v.findViewById(R.id.text_version)
    val divider1: View = v.findViewById(R.id.divider1)
    val divider2: View = v.findViewById(R.id.divider2)
    val divider3: View = v.findViewById(R.id.divider3)
    val divider4: View = v.findViewById(R.id.divider4)
    val divider5: View = v.findViewById(R.id.divider5)
    val divider6: View = v.findViewById(R.id.divider6)
    val divider7: View = v.findViewById(R.id.divider7)

    /** Whether the user is logged in. */
    var viewModel: Boolean? by variable(null)

    /**
     * Nullable; a null version clears the version label's text.
     */
    var version: String? by variable(null)

    /**
     * Starts false, so the counter badge stays GONE until this is set to true.
     */
    var showNotificationCounter: Boolean by variable(false)

    override fun bindViews() {
        textVersion.text = version
        // GONE rather than INVISIBLE, so a hidden badge takes up no space in the layout.
        notificationCounter.visibility = if (showNotificationCounter) View.VISIBLE else View.GONE
    }

    companion object : Inflater<FragmentSideMenuBinding>(R.layout.fragment_side_menu)
}
