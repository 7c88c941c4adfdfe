package app.color

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colour lookups on a [Context]: each turns a colour resource id into the colour value for the
 * context's current configuration (day/night, tablet).
 */
@ColorInt
fun Context.resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Context.resolve(@ColorRes colorRes: Int): Int = resolveColor(colorRes)

@ColorInt
fun Context.getColourAttr(@ColorRes colorRes: Int): Int = resolveColor(colorRes)

@ColorInt
fun Context.themeColor(@ColorRes colorRes: Int): Int = resolveColor(colorRes)
