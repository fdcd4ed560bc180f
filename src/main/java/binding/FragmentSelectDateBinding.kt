/*
 * Wraps the date-selection layout, exposing its title and its radio group of times while keeping
 * the error label private. bindViews copies error into that label and shows the label whenever
 * error is non-null, so an empty string still shows it.
 */
package binding

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class FragmentSelectDateBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val titleTxt: TextView = v.findViewById(R.id.titleTxt)
    val timesGroup: RadioGroup = v.findViewById(R.id.timesGroup)
    private val errorTxt: TextView = v.findViewById(R.id.errorTxt)

    var error: String? by variable(null)

    override fun bindViews() {
        errorTxt.text = error
        errorTxt.isVisible = error != null
    }

    companion object : Inflater<FragmentSelectDateBinding>(R.layout.fragment_select_date)
}
