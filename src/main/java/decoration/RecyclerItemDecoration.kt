package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cells of a [spanCount]-column grid: [includeEdge] spaces the outer
 * columns' sides too, [includeTop] the first row's top. [code] names the screen's variant.
 */
class RecyclerItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    val code: Int,
    private val includeTop: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 12, columns get left/right 12/4, 8/8 and 4/12, so every
            // gap and both outer edges are 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // With spanCount 3 and spacing 12, columns get 0/8, 4/4 and 8/0, so inner gaps are 12
            // and outer edges 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        // Rows after the first always get top spacing; the first row only when includeTop is set.
        if (position >= spanCount || includeTop) outRect.top = spacing
    }
}
