package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

/**
 * The common part of the layouts' bindings. The layouts hold no binding expressions, so a
 * subclass finds its views by id and applies its values in [bindViews], which
 * executePendingBindings runs once something invalidated the binding.
 */
abstract class BaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Starts dirty, so the first executePendingBindings binds the views.
     */
    private var dirty = true

    init {
        // Cleared, then set to this binding, so DataBindingUtil.getBinding(root) returns it.
        root.tag = null
        setRootTag(root)
        // Schedules the first bind.
        requestRebind()
    }

    protected open fun bindViews() {}

    /** A binding variable: setting it binds the views again. */
    protected fun <T> variable(initial: T) = Delegates.observable(initial) { _, _, _ -> invalidateAll() }

    override fun executeBindings() {
        // Cleared before bindViews, so an invalidation during it schedules another pass.
        dirty = false
        bindViews()
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    /**
     * No observable fields are tracked, so their changes never rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    /**
     * Generated variable ids are ignored; values come through the subclasses' properties.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
}

/**
 * A binding's companion: inflates its layout through DataBindingUtil, which binds the root with
 * the mapper's class, e.g. `FragmentBasketBinding.inflate(inflater, container, false)`.
 */
open class Inflater<T : ViewDataBinding>(private val layoutId: Int) {
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)
}
