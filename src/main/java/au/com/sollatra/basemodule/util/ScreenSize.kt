package au.com.sollatra.basemodule.util

import android.content.Context

/**
 * The size of the screen the app draws on.
 */
class ScreenSize {

    /** Width and height of the display in pixels, in that order. */
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
