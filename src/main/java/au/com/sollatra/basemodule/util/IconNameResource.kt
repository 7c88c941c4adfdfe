package au.com.sollatra.basemodule.util

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import au.com.sollatra.basemodule.AppContextProvider

/**
 * Finds the app's own drawable for an icon the API names, for icons that come as names rather
 * than images.
 */
object IconNameResource {

    /**
     * The drawable named [iconName] (e.g. "icon_check" or "icon-check"), or null when there is none
     * or no context yet.
     */
    @SuppressLint("DiscouragedApi")
    @DrawableRes
    fun fromIconName(iconName: String?): Int? {
        val context = AppContextProvider.contextOrNull ?: return null
        if (iconName.isNullOrBlank()) return null
        val resourceName = iconName.trim().lowercase().replace('-', '_')
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName).takeIf { it != 0 }
    }
}
