/*
 * Wraps the order-note layout. It looks up the note field, title row, collapsible content and
 * error text, and holds three nullable bound values. bindViews shows the content only when
 * isExpanded is exactly true, and the error text only when noteError is exactly true. A null value
 * therefore hides its view, just as false does.
 */
package binding

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import com.elnevik.storefrontapp.ui.AppViewModel
import com.makane.fireflyburgeriq.R

class FragmentPlaceOrderNoteBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val note: EditText = v.findViewById(R.id.note)
    val layoutTitle: View = v.findViewById(R.id.layoutTitle)
    private val content: View = v.findViewById(R.id.content)
    private val errorTxt: View = v.findViewById(R.id.errorTxt)

    var viewModel: AppViewModel? by variable(null)
    var isExpanded: Boolean? by variable(null)
    var noteError: Boolean? by variable(null)

    override fun bindViews() {
        content.isVisible = isExpanded == true
        errorTxt.isVisible = noteError == true
    }

    companion object : Inflater<FragmentPlaceOrderNoteBinding>(R.layout.fragment_place_order_note)
}
