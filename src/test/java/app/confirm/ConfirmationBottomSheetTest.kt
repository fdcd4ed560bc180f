/*
 * Robolectric tests of sheets built by ConfirmationBottomSheet.newInstance: which views show for
 * the given title, message and buttons, that the positive button reports confirm and dismisses,
 * and that back dismisses only a sheet made cancelable. A listener records each callback's name in
 * calls for the assertions.
 */
package app.confirm

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.fireflyburgeriq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmationBottomSheetTest {
    /**
     * A real AppActivity supplies the fragment manager the sheets are shown in.
     */
    private val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val listener = object : ConfirmationBottomSheet.ConfirmationListener {
        override fun onConfirm() { calls += "confirm" }
        override fun onCancel() { calls += "cancel" }
    }

    /**
     * stopKoin clears the global Koin context so the next test starts with none.
     */
    @After
    fun tearDown() = stopKoin()

    private fun show(sheet: ConfirmationBottomSheet): View {
        sheet.setListener(listener)
        sheet.show(activity.supportFragmentManager, ConfirmationBottomSheet.TAG)
        // Idling the main looper runs the pending show transaction, so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet.requireView()
    }

    @Test
    fun titleAndPositiveButtonOnlyConfirmsAndClosesButBackDoesNot() {
        // Only a title and a positive button are given.
        val sheet = ConfirmationBottomSheet.newInstance(title = "Clear the basket?", positiveButton = R.string.retry)
        val view = show(sheet)
        assertEquals("Clear the basket?", view.findViewById<TextView>(R.id.txtTitle).text.toString())
        // Without a message or a negative button, those views are hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.txtMessage).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnNegative).visibility)
        assertEquals(activity.getString(R.string.retry), view.findViewById<TextView>(R.id.btnPositive).text.toString())

        // This sheet was built without isCancelable, so back must leave it added.
        sheet.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)

        // The positive click records confirm alone and also dismisses the sheet.
        view.findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), calls)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aCancelableSheetClosesOnBack() {
        val sheet = ConfirmationBottomSheet.newInstance(message = "Sure?", positiveButton = R.string.retry, isCancelable = true)
        show(sheet)
        sheet.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        // Closing by back calls neither onConfirm nor onCancel.
        assertEquals(emptyList<String>(), calls)
    }
}
