package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.Context
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Opens [url] the app's usual way (see [openUrl]), outside the app when [openInExternalBrowser]. */
fun Context.openUrlWithDefaults(url: String, openInExternalBrowser: Boolean = false) = openUrl(url, openInExternalBrowser)

fun openUrlWithDefaults(
    context: Context,
    url: String,
    openInExternalBrowser: Boolean = false,
    isPDF: Boolean = isPdfUrl(url)
) = context.openUrl(url, openInExternalBrowser, isPDF)

/** Opens [url] in a custom tab of the installed Chrome, else in an outside app. */
fun openInCustomTabWithDefaults(context: Context, url: String) = context.openInCustomTab(url)

/** The animations of the screen change that is starting or just started. */
fun overrideEnterTransition(
    activity: Activity,
    @AnimRes enterAnim: Int = android.R.anim.fade_in,
    @AnimRes exitAnim: Int = android.R.anim.fade_out
) {
    @Suppress("DEPRECATION")
    activity.overridePendingTransition(enterAnim, exitAnim)
}

fun Activity.overrideEnterTransition() = overrideEnterTransition(this)

/** The animations of the screen change that closes the screen. */
fun overrideExitTransition(
    activity: Activity,
    @AnimRes enterAnim: Int = android.R.anim.fade_in,
    @AnimRes exitAnim: Int = android.R.anim.fade_out
) {
    @Suppress("DEPRECATION")
    activity.overridePendingTransition(enterAnim, exitAnim)
}

fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)
