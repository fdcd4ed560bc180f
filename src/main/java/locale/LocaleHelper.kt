package locale

import android.content.Context
import android.content.res.Configuration
import base.AppSettings
import java.util.Locale

object LocaleHelper {
    /** A context whose configuration carries the stored app language; the context itself when none is stored. */
    fun wrap(context: Context): Context {
        val language = AppSettings.preferences(context).getString(AppSettings.KEY_LANGUAGE, null) ?: return context
        val locale = Locale.forLanguageTag(language)
        // The process default changes too, so locale-dependent formatting follows the app
        // language.
        Locale.setDefault(locale)
        // The configuration is copied, so the original context's configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Layout direction follows the locale, for example right-to-left for Arabic.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
