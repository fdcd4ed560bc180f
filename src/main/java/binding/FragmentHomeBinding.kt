/*
 * Binds the home screen: tabs, pager, shimmer and two nested bindings are among its public
 * members, and its one bound value, margin, is applied to the pager in bindViews.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.makane.fireflyburgeriq.R

class FragmentHomeBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val tabLayout: TabLayout = v.findViewById(R.id.tabLayout)
    val pager: ViewPager2 = v.findViewById(R.id.pager)
    /**
     * Forced non-null with !!, so construction throws if DataBindingUtil.bind returns null.
     */
    val toolbarLayout: BaseToolbarBinding = DataBindingUtil.bind(v.findViewById(R.id.toolbarLayout))!!
    val txtStoreUnavailable: TextView = v.findViewById(R.id.txtStoreUnavailable)
    val layoutFloatingOrderTracking: View = v.findViewById(R.id.layoutFloatingOrderTracking)
    val layoutState: StateLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutState))!!
    val shimmerViewContainer: ShimmerFrameLayout = v.findViewById(R.id.shimmerViewContainer)

    /** The pages' side margin in pixels. */
    var margin: Int by variable(0)

    override fun bindViews() {
        // The margin pads both sides while top and bottom stay 0: 24 gives 24 px left and right,
        // and the default 0 removes side padding.
        pager.setPadding(margin, 0, margin, 0)
    }

    companion object : Inflater<FragmentHomeBinding>(R.layout.fragment_home)
}
