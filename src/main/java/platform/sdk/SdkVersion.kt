package platform.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Reads the ad services SDK extension version of the device.
 */
object SdkVersion {
    /**
     * Returns the extension version, or 0 below API level 30 where [SdkExtensions] is not available.
     */
    fun getSdkExtensionVersion(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersion.getExtensionVersion() else 0

    /**
     * Kept in its own class so [SdkExtensions] is only touched on API level 30 and above.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionVersion {
        // 1000000 is the ad services extension id
        fun getExtensionVersion(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
