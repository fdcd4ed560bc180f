/*
 * Shows a radio group of times: an optional earliest-time entry first, then each schedule time in
 * order. Each button's tag holds the pair to report: (null, earliest) for the earliest entry and
 * (time, null) for a schedule time. The checked-change listener passes that pair to the callback.
 * Values given through newInstance or setSchedule before the view exists are built into the group
 * by onViewCreated. setSchedule rebuilds the group at once when the view already exists.
 */
package deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import binding.FragmentSelectDateBinding
import com.makane.fireflyburgeriq.R

/**
 * A pick-up or visit time: "as soon as possible" (from the earliest time) or one of the
 * schedule's times. The listener gets (time, null) or (null, earliest).
 */
class SelectDateFragment : Fragment() {
    private lateinit var binding: FragmentSelectDateBinding
    /**
     * Any value other than TYPE_BOOK_TIME shows the pick-up title.
     */
    private var type = TYPE_PICK_UP
    private var schedule: List<String>? = null
    private var earliest: String? = null
    private var listener: ((String?, String?) -> Unit)? = null

    fun setOnDateSelectedListener(listener: (String?, String?) -> Unit) {
        this.listener = listener
    }

    /** Shows [schedule]'s times, and [earliest] when it has one, under [type]'s title; a choice made before is dropped. */
    fun setSchedule(type: String, schedule: List<String>?, earliest: String?) {
        this.type = type
        this.schedule = schedule
        this.earliest = earliest
        // Before the view exists the values are only stored, and onViewCreated shows them later.
        if (view != null) showSchedule()
    }

    fun setError(error: String?) {
        // binding is lateinit, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        binding.error = error
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSchedule()
    }

    private fun showSchedule() {
        binding.titleTxt.setText(if (type == TYPE_BOOK_TIME) R.string.visit_time else R.string.pick_up_time)
        // The listener is removed before clearCheck, so clearing the old choice reports nothing;
        // after the rebuild no time is checked.
        binding.timesGroup.setOnCheckedChangeListener(null)
        binding.timesGroup.clearCheck()
        binding.timesGroup.removeAllViews()
        // The label is formatted from the earliest value, while the tag keeps the raw value for
        // the callback.
        earliest?.let { addTime(getString(R.string.earliest_time, it), null to it) }
        schedule?.forEach { addTime(it, it to null) }
        binding.timesGroup.setOnCheckedChangeListener { group, checkedId ->
            @Suppress("UNCHECKED_CAST")
            val choice = group.findViewById<View>(checkedId)?.tag as Pair<String?, String?>? ?: return@setOnCheckedChangeListener
            listener?.invoke(choice.first, choice.second)
        }
    }

    private fun addTime(text: String, choice: Pair<String?, String?>) {
        binding.timesGroup.addView(RadioButton(requireContext()).apply {
            // Each button needs its own id, because the group finds the checked button by that id.
            id = View.generateViewId()
            this.text = text
            tag = choice
        })
    }

    companion object {
        const val TYPE_PICK_UP = "TYPE_PICK_UP"
        const val TYPE_BOOK_TIME = "TYPE_BOOK_TIME"

        /**
         * The values are set straight on the instance, and no arguments bundle is written.
         */
        fun newInstance(type: String, schedule: List<String>?, earliest: String?) = SelectDateFragment().apply {
            this.type = type
            this.schedule = schedule
            this.earliest = earliest
        }
    }
}
