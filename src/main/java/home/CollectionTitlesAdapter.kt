/*
 * Adapters for the home screens' collection lists. Each binds a Collections item's title into the
 * R.id.title view of a layout chosen by the subclass. The base class colours titles with an
 * optional Theme and forwards clicks to the inherited clickListener with the item and its
 * position. CategoryAdapter refills itself from HomeDataSource while attached to a RecyclerView,
 * and HomeTabsAdapter also marks the selected tab.
 */
package home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import base.Theme
import com.elnevik.storefrontapp.data.home.HomeDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.makane.fireflyburgeriq.R

/** The homes' lists of collections: each item shows its title in [layout] and reports its click. */
abstract class CollectionTitlesAdapter(private val layout: Int) : CollectionsAdapter<Any, CollectionTitlesAdapter.Holder>() {
    /**
     * Null until setStyle is called; until then titles keep the layout's colour.
     */
    private var style: Theme? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    /** The titles take the style's colour. */
    fun setStyle(style: Theme) {
        this.style = style
        // Rebinds every row so titles already on screen take the new colour.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Items are held as Any; any item bound here must be a Collections, or the cast throws.
        val item = items[position] as Collections
        holder.title.text = item.title
        style?.let { holder.title.setTextColor(it.activeColor()) }
        // bindingAdapterPosition is read when the click happens, so the position it reports is
        // current even after rows move.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(it, item, holder.bindingAdapterPosition) }
    }
}

/** The standard home's grid: the shop's collections as last fetched. */
class CategoryAdapter(private val homeDataSource: HomeDataSource) : CollectionTitlesAdapter(R.layout.home_stadard_grid_item) {
    /**
     * Each emission replaces the whole list: clear, then addAll.
     */
    private val observer = Observer<List<Collections>> {
        clear()
        addAll(it)
    }

    /**
     * observeForever has no lifecycle, so only the removeObserver on detach stops the updates.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = homeDataSource.getCollections().observeForever(observer)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = homeDataSource.getCollections().removeObserver(observer)
}

/** The standard home's featured collections. */
class FeaturedCollectionAdapter : CollectionTitlesAdapter(R.layout.home_standard_featured_collection_item)

/** The collection screen's tabs: the selected one stands out. */
class HomeTabsAdapter : CollectionTitlesAdapter(R.layout.home_standard_tab_item) {
    fun clearItems() = clear()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base bind, so a reused row takes this item's selected state.
        holder.itemView.isSelected = (items[position] as Collections).selected
    }
}
