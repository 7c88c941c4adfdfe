/*
 * Keeps the chosen color mode and applies it in two places, ThemeManager and AppCompatDelegate's
 * default night mode, and later uses the resulting dark flag to style the system bars.
 * setColorMode records the choice and resolves it to a dark flag, reading UiModeManager for
 * SYSTEM, and refresh re-runs that with the stored choice. All state lives in this singleton, so
 * it is shared across the process and starts as SYSTEM with isDarkMode false until setColorMode
 * runs.
 */
package theme

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import app.theme3.ThemeManager
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import colors.ColorResolver
import au.com.sollatra.basemodule.AppColors as BarColors

object ColorModeManager {
    private var savedConfiguration: Configuration? = null
    /**
     * Holds the result of the last setColorMode call. applyWindowColors reads it, so setColorMode
     * or refresh must run first for the bar icons to match.
     */
    private var isDarkMode: Boolean = false
    private var colorMode: ColorModeType = ColorModeType.SYSTEM

    fun setColorMode(
        colorTypeSelected: ColorModeType,
        context: Context
    ) {
        colorMode = colorTypeSelected
        when (colorTypeSelected) {
            ColorModeType.SYSTEM -> {
                // For SYSTEM the flag reflects what UiModeManager reports at this moment, and a
                // later system change is picked up only by refresh.
                isDarkMode = isSystemDarkMode(context = context)
                ThemeManager.applyDarkMode(isDarkMode)
                applyNightMode(isDarkMode.toThemeName())
            }

            ColorModeType.LIGHT -> {
                isDarkMode = false
                ThemeManager.applyDarkMode(false)
                applyNightMode(false.toThemeName())
            }

            ColorModeType.DARK -> {
                isDarkMode = true
                ThemeManager.applyDarkMode(true)
                applyNightMode(true.toThemeName())
            }
        }
    }

    /**
     * Re-applies the selected color mode, reading the system dark-mode setting for SYSTEM,
     * through [ThemeManager] and [AppCompatDelegate.setDefaultNightMode].
     */
    fun refresh(context: Context) {
        // LIGHT and DARK keep the chosen mode; SYSTEM reads the current system setting.
        setColorMode(colorMode, context)
    }

    /**
     * Applies the provided [theme] to [AppCompatDelegate].
     *
     * - "dark"  → [AppCompatDelegate.MODE_NIGHT_YES]  (overrides OS setting)
     * - anything else → [AppCompatDelegate.MODE_NIGHT_NO]   (forces light mode)
     */
    private fun applyNightMode(theme: String) {
        when (theme) {
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun getColorMode(): ColorModeType {
        return colorMode
    }

    /**
     * Produces the only string applyNightMode matches: true gives "dark" and false gives "light".
     */
    fun Boolean.toThemeName(): String {
        return if (this) "dark"
        else "light"
    }

    fun isDarkModeEnabled(): Boolean {
        return isDarkMode
    }

    fun isSystemDarkMode(
        context: Context,
    ): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // A missing UiModeManager, or any night mode other than MODE_NIGHT_YES (auto, for
        // example), counts as light.
        return uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    fun setConfiguration(newConfiguration: Configuration) {
        savedConfiguration = newConfiguration
    }

    /**
     * Applies status bar and navigation bar colors to the given [Window], resolved
     * with [context], and updates the system bar appearance on API 30+.
     */
    @Suppress("DEPRECATION")
    fun applyWindowColors(
        window: Window,
        context: Context?,
        isOverlay: Boolean = false,
        statusBarColor: Int = BarColors.statusBar,
        navigationBarColor: Int = BarColors.navigationBar
    ) {
        // Without a context the bar colors stay as they are, but the icon appearance below is
        // still updated.
        context?.let {
            window.statusBarColor = ColorResolver.toColorIntNonNull(it, statusBarColor)
            window.navigationBarColor = ColorResolver.toColorIntNonNull(it, navigationBarColor)
        }

        // Below API 30 only the colors are set, and the icon appearance is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // True asks for dark icons on a light bar. For example, no overlay with light mode
            // gives true, while either an overlay or dark mode gives false.
            val shouldUseDarkIcons = !isOverlay && !isDarkMode
            controller.isAppearanceLightStatusBars = shouldUseDarkIcons
            controller.isAppearanceLightNavigationBars = shouldUseDarkIcons

        }
    }
}
