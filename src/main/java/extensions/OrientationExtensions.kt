package extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import au.com.sollatra.basemodule.util.isTablet

/**
 * Gives [activity] back its usual orientation when a video leaves fullscreen: phones return to
 * portrait, tablets follow the device again.
 */
fun unlockOrientation(activity: Activity) {
    activity.requestedOrientation = if (isTablet(activity)) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
