/*
 * Maps theme keys to AppCompat night modes, reads the system night setting, and colours the status
 * and navigation bars. getDarkTheme produces keys that applyTheme accepts, and bar icon contrast
 * follows the shared darkThemeEnabled flag.
 */
package au.com.sollatra.bellobasemodule

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.view.Window

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat

import com.sollatra.torq_android_shared.utils.resolveThemeColor


object ThemeHelper {
    const val DEFAULT = "default"
    private const val LIGHT_MODE = "light"
    private const val DARK_MODE = "dark"
    private const val BATTERY_SAVER_MODE = "battery"

    /**
     * Any unrecognised key, DEFAULT included, follows the system setting.
     */
    fun applyTheme(theme: String) {
        when (theme) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            BATTERY_SAVER_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    fun Boolean.getDarkTheme() =
        if(this) {
            DARK_MODE
        } else {
            LIGHT_MODE
        }

    fun isDarkModeOnSystem(): Boolean {
        val uiModeManager = appContext.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // Returns false if the service is missing or the mode is auto or custom, not only when
        // night mode is explicitly off.
        return uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    @Suppress("DEPRECATION")
    fun setSystemBarColor(
        window: Window,
        context: Context?,
        isOverlay: Boolean = false,
        statusBarColor: Int = android.R.attr.statusBarColor,
        navigationBarColor: Int = android.R.attr.navigationBarColor
    ) {
        // Colours change only when a context is given, but the icon contrast below is applied
        // either way.
        context?.let {
            window.statusBarColor = context.resolveThemeColor(statusBarColor)
            window.navigationBarColor = context.resolveThemeColor(navigationBarColor)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val mWindowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Light bars get dark icons. With isOverlay false and darkThemeEnabled false, the flag
            // is true, and if either is true the icons are light. Below Android 11 the icons are
            // left unchanged.
            val forceDarkIcons = !isOverlay && !darkThemeEnabled
            mWindowInsetsController.isAppearanceLightStatusBars = forceDarkIcons
            mWindowInsetsController.isAppearanceLightNavigationBars = forceDarkIcons
        }
    }
}
