/*
 * Lists static pages as rows that show each page's title. The base adapter holds the items and the
 * click listener, and binding a row wires a tap on its title to that listener, passing the page
 * and its position.
 */
package app.staticpages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.CollectionsAdapter
import binding.StaticPageItemViewBinding
import com.elnevik.storefrontapp.data.store.models.StaticPage

/** The side menu's static pages by title; a tap reports the page. */
class StaticPagesAdapter : CollectionsAdapter<StaticPage, StaticPagesAdapter.PageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(StaticPageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = items[position]
        holder.binding.title.text = page.title
        // The listener is looked up when the tap happens, so a listener set after binding still
        // gets taps; with no listener set, a tap does nothing.
        holder.binding.title.setOnClickListener { clickListener?.onItemClick(it, page, position) }
    }

    class PageViewHolder(val binding: StaticPageItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
