/*
 * Wraps a custom-field container. It holds a nullable store mode and a validity flag, and its only
 * view change is the visibility of the invalid label.
 */
package binding

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.makane.fireflyburgeriq.R

class ViewCustomFieldLayoutBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    private val invalidTxt: View = v.findViewById(R.id.invalidTxt)

    /**
     * Not read by bindViews, so setting it changes no view in this class.
     */
    var mode: EnumStoreMode? by variable(null)
    /**
     * Private, so every change to it goes through setIsValid, which also calls invalidateAll.
     */
    private var isValid: Boolean? = null

    /** False marks the fields invalid; null and true show no mark. */
    fun setIsValid(value: Boolean?) {
        isValid = value
        invalidateAll()
    }

    override fun bindViews() {
        invalidTxt.isVisible = isValid == false
    }

    companion object : Inflater<ViewCustomFieldLayoutBinding>(R.layout.view_custom_field_layout)
}
