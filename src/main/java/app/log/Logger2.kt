package app.log

import android.util.Log

/**
 * Writes the app's error reports to the system log under one tag.
 */
object Logger2 {
    private const val TAG = "App"

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
