/*
 * Builds the navigation directions for leaving the side menu. A data class packs an optional
 * static page and about-us text into a Bundle for the static page destination. The companion's
 * factory methods return either those directions or argument-free ActionOnlyNavDirections for the
 * partners and notifications destinations.
 */
package app.sidemenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.fireflyburgeriq.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

class SideMenuFragmentDirections private constructor() {
  data class ActionSideMenuFragmentToStaticPageFragment(
    val page: StaticPage? = null,
    val aboutUsText: String? = null
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_sideMenuFragment_to_staticPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The page is stored as a Parcelable when StaticPage implements Parcelable, and as a
      // Serializable otherwise; if it is neither, no "page" key is written, while "aboutUsText" is
      // always written, even when null.
      if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
        result.putParcelable("page", this.page as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
        result.putSerializable("page", this.page as Serializable?)
      }
      result.putString("aboutUsText", this.aboutUsText)
      return result
    }
  }

  companion object {
    fun actionToStaticPage(page: StaticPage? = null,
        aboutUsText: String? = null): NavDirections = ActionSideMenuFragmentToStaticPageFragment(page, aboutUsText)

    fun actionSideMenuFragmentToPartnersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_partnersFragment)

    fun actionSideMenuFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_notificationsFragment)
  }
}
