/*
 * Wraps the state layout. It exposes the root itself as stateLayout, along with its image, title,
 * description and button, for callers to fill; it holds no bound values.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class StateLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val stateLayout: View = v
    val image: ImageView = v.findViewById(R.id.image)
    val titleTV: TextView = v.findViewById(R.id.titleTV)
    val descTV: TextView = v.findViewById(R.id.descTV)
    val button: View = v.findViewById(R.id.button)

    companion object : Inflater<StateLayoutBinding>(R.layout.state_layout)
}
