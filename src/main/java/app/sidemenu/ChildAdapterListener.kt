package app.sidemenu

import android.view.View
import base.CollectionsAdapter.OnCollectionClickListener

/** Hands a child row's click to the listener of the collections list that holds it. */
class ChildAdapterListener(private val adapter: CollectionsAdapter) : OnCollectionClickListener {
    override fun onItemClick(view: View, item: Any?, position: Int) {
        // The parent's listener is read at each click, so one set later is still used. If there is
        // none, nothing happens.
        adapter.getClickListener()?.onItemClick(view, item, position)
    }
}
