package base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.makane.fireflyburgeriq.R
import utils.DimensionUtils

/** The app's display settings, kept in the app's shared preferences. */
class AppSettings(private val context: Context) {
    /**
     * Read once, at construction, from the file that the companion's preferences() opens.
     */
    private val preferences = preferences(context)

    /** The stored AppCompatDelegate night mode; the process-wide one when none is stored. */
    fun getNightMode(): Int = preferences.getInt(KEY_NIGHT_MODE, AppCompatDelegate.getDefaultNightMode())

    /**
     * 1f, the unscaled size, when no scale is stored.
     */
    fun getTypography() = Typography(preferences.getFloat(KEY_FONT_SCALE, 1f))

    /**
     * Read from resources on each access, never from the preferences.
     */
    val themeColor: Int
        get() = ContextCompat.getColor(context, R.color.colorPrimary)

    /**
     * Null until setLanguage has stored one.
     */
    fun getLanguage(): String? = preferences.getString(KEY_LANGUAGE, null)

    /**
     * apply() writes to disk in the background, but reads through these preferences see the new
     * value at once.
     */
    fun setLanguage(language: String) = preferences.edit().putString(KEY_LANGUAGE, language).apply()

    /**
     * Null until setCurrency has stored one.
     */
    fun getCurrency(): String? = preferences.getString(KEY_CURRENCY, null)

    fun setCurrency(currency: String) = preferences.edit().putString(KEY_CURRENCY, currency).apply()

    /**
     * The status bar takes the dark primary and the active colour the primary; the inactive colour
     * stays light grey.
     */
    fun getDefaultTheme() = Theme(
        ContextCompat.getColor(context, R.color.colorPrimaryDark),
        ContextCompat.getColor(context, R.color.colorPrimary),
    )

    /** The homes' side margin in pixels. */
    fun getMargin(): Int = DimensionUtils.dpToPx(context, 8f)

    /** What the forms are drawn with: the default theme. */
    fun getConfig() = getDefaultTheme()

    /** The store's colours and type, as the details screen reads them. */
    fun theme() = getDefaultTheme()

    /**
     * A new Theme on each read, built from resources like getDefaultTheme.
     */
    val theme: Theme
        get() = getDefaultTheme()

    fun typography() = getTypography()

    companion object {
        const val KEY_LANGUAGE = "language"
        const val KEY_NIGHT_MODE = "night_mode"
        const val KEY_FONT_SCALE = "font_scale"
        const val KEY_CURRENCY = "currency"

        // One private file, so every AppSettings instance reads and writes the same values.
        fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }
}

class Typography(private val fontScale: Float) {
    fun fontScale() = fontScale

    /** The font family that web content (a product's description) names. */
    fun fontFamily() = "sans-serif"

    /** Where that family's font file is; none is bundled, so the system's sans-serif is used. */
    fun fontPath() = ""
}

/**
 * The text colour is fixed black, and the secondary colour is the inactive one.
 */
class Theme(private val statusBarColor: Int, private val activeColor: Int, private val inactiveColor: Int = Color.LTGRAY) {
    fun inactiveColor() = inactiveColor

    fun secondaryColor() = inactiveColor()

    fun textColor() = Color.BLACK

    fun getStatusBarColor() = statusBarColor

    fun activeColor(): ColorStateList = ColorStateList.valueOf(activeColor)

    /** A sheet's background: white with a trace of the active colour, so text on it stays readable. */
    fun tintColor(): Int = ColorUtils.blendARGB(Color.WHITE, activeColor, 0.08f)
}
