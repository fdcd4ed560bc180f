/*
 * Shows opening times, one inflated row per entry in openingTimes, each with the day and its hours
 * or a closed label.
 */
package app.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheet
import binding.FragmentOpeningTimesBinding
import binding.OpeningTimesListItemBinding
import com.elnevik.storefrontapp.data.store.models.OpenTime
import com.makane.fireflyburgeriq.R

/** The store's opening times, one row a day; a day without hours shows as closed. */
class OpeningBottomSheetFragment : BaseBottomSheet() {
    /**
     * Must be set before onCreateView runs; null gives an empty list, since it is read only when
     * the view is built.
     */
    var openingTimes: ArrayList<OpenTime>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentOpeningTimesBinding.inflate(inflater, container, false)
        openingTimes?.forEach { time ->
            val row = OpeningTimesListItemBinding.inflate(inflater, viewBinding.list, true)
            row.day.text = time.day
            // Both times must be present. Example: open "09:00" and close "17:00" read "09:00 -
            // 17:00"; if either is null, the row reads closed.
            row.time.text = if (time.open != null && time.close != null) "${time.open} - ${time.close}" else getString(R.string.closed)
        }
        return viewBinding.root
    }
}
