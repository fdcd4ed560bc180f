/*
 * Binds the address form screen: its included standard address layout, the save button, and a
 * progress view driven by the loading and saving flags.
 */
package binding

import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.makane.fireflyburgeriq.R

class FragmentAddEditAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    /**
     * The bind result is forced non-null, so the included layout must be one that DataBindingUtil
     * can bind.
     */
    val layoutStandard: ViewStandardAddressBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutStandard))!!
    val saveBtn: Button = v.findViewById(R.id.saveBtn)
    private val progress: View = v.findViewById(R.id.progress)
    private var isLoading = false
    private var isSaving = false

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        invalidateAll()
    }

    /** While the address is saved, the button is off and the progress shows. */
    fun setIsSaving(isSaving: Boolean) {
        this.isSaving = isSaving
        invalidateAll()
    }

    override fun bindViews() {
        // Either flag shows the progress view, but only saving disables the button. For example,
        // loading true with saving false shows the progress and leaves save enabled.
        progress.isVisible = isLoading || isSaving
        saveBtn.isEnabled = !isSaving
    }

    companion object : Inflater<FragmentAddEditAddressBinding>(R.layout.fragment_add_edit_address)
}
