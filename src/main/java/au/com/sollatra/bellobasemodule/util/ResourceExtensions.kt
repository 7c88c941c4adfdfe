/*
 * Resources extension that passes a drawable lookup, with an optional theme, to
 * FontLoader.getDrawable.
 */
package au.com.sollatra.bellobasemodule.util

import fonts.FontLoader

import android.content.res.Resources
import android.graphics.drawable.Drawable

fun Resources.getDrawableCompat(resId: Int, theme: Resources.Theme? = null): Drawable? =
    FontLoader.getDrawable(this, resId, theme)
