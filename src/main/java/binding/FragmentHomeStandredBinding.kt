/*
 * Binds the standard home screen, exposing its tab list, state, store notice and toolbar bindings,
 * and fills the toolbar title from storeData in bindViews.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.store.models.Store
import com.makane.fireflyburgeriq.R

class FragmentHomeStandredBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val tabsRecyclerView: RecyclerView = v.findViewById(R.id.tabsRecyclerView)
    val layoutState: StateLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutState))!!
    val txtStoreUnavailable: TextView = v.findViewById(R.id.txtStoreUnavailable)
    val toolbarLayout: StandardHomeToolbarBinding = DataBindingUtil.bind(v.findViewById(R.id.toolbarLayout))!!

    /** The store the screen belongs to: its name heads the toolbar until the collection's title is set. */
    var storeData: Store? by variable(null)

    override fun bindViews() {
        // Only an empty title is filled, so a title set earlier is never overwritten; with a null
        // store the text is set to null.
        if (toolbarLayout.title.text.isNullOrEmpty()) toolbarLayout.title.text = storeData?.name
    }

    companion object : Inflater<FragmentHomeStandredBinding>(R.layout.fragment_home_standred)
}
