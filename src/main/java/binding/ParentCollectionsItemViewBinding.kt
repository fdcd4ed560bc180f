/*
 * Wraps one collection row that has a title and a nested list of sub-collections. Each of the five
 * setters stores one value and then calls invalidateAll. bindViews applies all of the values
 * together: text direction on the root, the name and a bold or normal weight on the title, and
 * visibility on the nested list.
 */
package binding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.makane.fireflyburgeriq.R

class ParentCollectionsItemViewBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val titleTxt: TextView = v.findViewById(R.id.title_txt)
    val recycler: RecyclerView = v.findViewById(R.id.recycler)
    /**
     * Starts as TEXT_DIRECTION_INHERIT, so the root follows its parent's direction until
     * setTextDirection is called.
     */
    private var textDirection = View.TEXT_DIRECTION_INHERIT
    private var collectionName: String? = null
    private var isCollectionHasSubCollection: Boolean? = null
    private var canShowTextBoldly = false

    /** The row's expanded state: its children show when it has some and it is expanded. */
    @JvmField
    var mIsExpanded: Boolean? = null

    fun setTextDirection(textDirection: Int) {
        this.textDirection = textDirection
        invalidateAll()
    }

    fun setCollectionName(collectionName: String?) {
        this.collectionName = collectionName
        invalidateAll()
    }

    fun setIsCollectionHasSubCollection(hasSubCollection: Boolean?) {
        isCollectionHasSubCollection = hasSubCollection
        invalidateAll()
    }

    fun setCanShowTextBoldly(canShowTextBoldly: Boolean) {
        this.canShowTextBoldly = canShowTextBoldly
        invalidateAll()
    }

    /**
     * Unlike a direct write to the public mIsExpanded field, this setter also calls invalidateAll.
     */
    fun setExpanded(expanded: Boolean) {
        mIsExpanded = expanded
        invalidateAll()
    }

    override fun bindViews() {
        root.textDirection = textDirection
        titleTxt.text = collectionName
        titleTxt.setTypeface(null, if (canShowTextBoldly) Typeface.BOLD else Typeface.NORMAL)
        // Both flags must be exactly true. For example, a row that has sub-collections but is not
        // expanded hides the list, and a null in either flag also gives GONE.
        recycler.visibility = if (isCollectionHasSubCollection == true && mIsExpanded == true) View.VISIBLE else View.GONE
    }

    companion object : Inflater<ParentCollectionsItemViewBinding>(R.layout.parent_collections_item_view)
}
