package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * The screen's width in pixels.
 */
val screenWidthPixels: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * The screen's height in pixels.
 */
val screenHeightPixels: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Pixels to density-independent pixels at the screen's density.
 */
fun pxToDP(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

/**
 * A device counts as a tablet when its smallest screen width is 600dp or more.
 */
fun Context.isTablet(): Boolean =
    resources.configuration.smallestScreenWidthDp >= 600 ||
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
