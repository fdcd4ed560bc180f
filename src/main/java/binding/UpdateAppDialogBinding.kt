/*
 * Wraps the update-app dialog layout's root view; the companion Inflater pairs the class with it.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.makane.fireflyburgeriq.R

class UpdateAppDialogBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    companion object : Inflater<UpdateAppDialogBinding>(R.layout.update_app_dialog)
}
