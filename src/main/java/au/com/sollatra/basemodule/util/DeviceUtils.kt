package au.com.sollatra.basemodule.util

import android.content.Context

/**
 * What kind of device the app runs on.
 */
object DeviceUtils {
    /** True on screens whose smaller side is at least 600dp. */
    fun isTablet(context: Context?): Boolean = isTabletDevice(context)
}
