/*
 * Builds the navigation action that opens the collection screen on a given collection.
 */
package home

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.product.models.Collections
import com.makane.fireflyburgeriq.R

class HomeStandardFragmentDirections private constructor() {
  /** Opens the collection screen on [collectionObject] (the graph's global action). */
  data class ActionToCollection(val collectionObject: Collections) : NavDirections {
    override val actionId: Int = R.id.action_to_collection

    /**
     * Built anew on each read; "collections" is the key HomeStandardFragmentArgs.fromBundle reads
     * back.
     */
    override val arguments get() = bundleOf("collections" to collectionObject)
  }

  companion object {
    fun actionToCollection(collectionObject: Collections): NavDirections = ActionToCollection(collectionObject)
  }
}
