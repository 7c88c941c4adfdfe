/*
 * Callback pair that reports a finished bitmap load or a failure.
 */
package au.com.sollatra.bellobasemodule.util

import android.graphics.Bitmap

interface DownloadImageCallback {
    fun downloadComplete(bitmap: Bitmap)
    fun downFail()
}
