/*
 * Binds the delivery address form: the change button, location text and nested standard address
 * binding are public, and four setters store theme, location, enabled and loading state before
 * calling invalidateAll. bindViews maps them onto the views, including the nested binding's zip
 * code field.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import base.Theme
import com.makane.fireflyburgeriq.R

class FragmentDeliveryAddressBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val changeBtn: TextView = v.findViewById(R.id.changeBtn)
    val locationTxt: TextView = v.findViewById(R.id.locationTxt)
    /**
     * Forced non-null with !!, so construction throws if DataBindingUtil.bind returns null.
     */
    val layoutStandard: ViewStandardAddressBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutStandard))!!
    private val progress: View = v.findViewById(R.id.progress)
    private var config: Theme? = null
    private var hasLocation = false
    private var enabled: Boolean? = null
    private var isLoading = false

    fun setConfig(config: Theme?) {
        this.config = config
        invalidateAll()
    }

    fun setHasLocation(hasLocation: Boolean) {
        this.hasLocation = hasLocation
        invalidateAll()
    }

    /** Whether the zip code can be filled in. */
    fun setIsEnabled(enabled: Boolean?) {
        this.enabled = enabled
        invalidateAll()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        invalidateAll()
    }

    override fun bindViews() {
        config?.let { changeBtn.setTextColor(it.activeColor()) }
        // Sets the activated state from hasLocation rather than changing the text.
        locationTxt.isActivated = hasLocation
        // Only true enables the field; null and false both disable it.
        layoutStandard.edtZipCode.isEnabled = enabled == true
        progress.isVisible = isLoading
    }

    companion object : Inflater<FragmentDeliveryAddressBinding>(R.layout.fragment_delivery_address)
}
