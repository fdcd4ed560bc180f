package locale

import android.content.Context
import android.view.View

/** The text direction of the language [context] shows. */
class LanguageManager(private val context: Context) {
    /**
     * Read on each access, so it follows the current configuration. It is only ever RTL or LTR.
     */
    val textDirection: Int
        get() = if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) View.TEXT_DIRECTION_RTL
        else View.TEXT_DIRECTION_LTR
}
