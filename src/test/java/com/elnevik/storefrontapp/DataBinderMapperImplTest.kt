/*
 * Robolectric tests of the data binding layer on a plain Application. Inflating several layouts
 * through DataBindingUtil must yield their generated binding classes, attached to the parent and
 * found again from their root. DataBinderMapperImpl must reject a view tagged for another layout,
 * return null for a layout it does not know and map a tag string to a layout id.
 */
package com.elnevik.storefrontapp

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.ActivityStartBinding
import binding.FragmentOrdersHistoryBinding
import binding.ViewProductCustomFieldsTitleBinding
import binding.WorkingHourListItemBinding
import com.makane.fireflyburgeriq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesEachBlocksLayoutWithItsBindingClass() {
        // One parent collects every inflated root, so each new root is its last child.
        val parent = FrameLayout(context)
        for ((layout, type) in listOf(
            R.layout.activity_start to ActivityStartBinding::class.java,
            R.layout.fragment_orders_history to FragmentOrdersHistoryBinding::class.java,
            R.layout.view_product_custom_fields_title to ViewProductCustomFieldsTitleBinding::class.java,
            R.layout.working_hour_list_item to WorkingHourListItemBinding::class.java,
        )) {
            // Attaching to parent adds the root as its newest child.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, parent, true)
            assertEquals(type, binding.javaClass)
            assertSame(parent.getChildAt(parent.childCount - 1), binding.root)
            // getBinding on the root must return the same binding instance.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
        // Inflated without attaching; executing pending bindings must leave none pending.
        val binding = WorkingHourListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.executePendingBindings()
        assertEquals(false, binding.hasPendingBindings())
    }

    @Test
    fun rejectsAnotherLayoutsTagAndIgnoresUnknownLayouts() {
        val mapper = DataBinderMapperImpl()
        // The tag says the view was inflated from activity_start.
        val view = FrameLayout(context).apply { tag = "layout/activity_start_0" }
        // Asking for activity_app with that tag must throw; runCatching keeps the exception to
        // compare its message.
        val error = runCatching { mapper.getDataBinder(null, view, R.layout.activity_app) }.exceptionOrNull()
        assertEquals("The tag for activity_app is invalid. Received: layout/activity_start_0", error?.message)
        // A framework layout id is not mapped, so the result is null, not an error.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // A tag of the layout/name_0 form maps to that layout's resource id.
        assertEquals(R.layout.base_toolbar, mapper.getLayoutId("layout/base_toolbar_0"))
    }
}
