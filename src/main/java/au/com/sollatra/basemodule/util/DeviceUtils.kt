package au.com.sollatra.basemodule.util

import android.content.Context

/**
 * What kind of device the app runs on.
 */
object DeviceUtils {
    /** True on screens whose smaller side is at least 600dp. */
    fun isTablet(context: Context?): Boolean = isTabletDevice(context)

    /** True unless the resources mark the device as a tablet. */
    @JvmStatic
    fun isPhone(context: Context): Boolean = au.com.sollatra.basemodule.util.isPhone(context)
}
