/*
 * Binds the start screen's progress view and its included state layout, and tints that layout's
 * button with the theme's active colour once a theme is set.
 */
package binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import base.Theme
import com.makane.fireflyburgeriq.R

class ActivityStartBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val progressSplash: View = v.findViewById(R.id.progressSplash)
    val layoutState: StateLayoutBinding = DataBindingUtil.bind(v.findViewById(R.id.layoutState))!!
    private var theme: Theme? = null

    /**
     * theme is a plain field, so invalidateAll is what schedules the rebind.
     */
    fun setTheme(theme: Theme?) {
        this.theme = theme
        invalidateAll()
    }

    override fun bindViews() {
        theme?.let { layoutState.button.backgroundTintList = it.activeColor() }
    }

    companion object : Inflater<ActivityStartBinding>(R.layout.activity_start)
}
