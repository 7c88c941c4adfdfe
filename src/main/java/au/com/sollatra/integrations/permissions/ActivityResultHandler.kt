/*
 * Routes an ActivityResult to an OK or a cancel callback by its result code, and keeps a separate
 * pending callback that can be fired on demand. Callbacks are registered through setters, and each
 * call replaces the previous one. Result codes other than OK and canceled are ignored.
 */
package au.com.sollatra.integrations.permissions

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResult
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityResultHandler {
    private var onOkCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    /**
     * Starts null because onOkCallback is still null here, so the resolved callback is the current
     * OK callback until setPendingCallback runs.
     */
    private var pendingCallback: (() -> Unit)? = onOkCallback

    // Falls back to the OK callback when no pending callback is set.
    private fun resolvePendingCallback(): (() -> Unit)? {
        return pendingCallback ?: onOkCallback
    }

    fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                onOkCallback?.invoke()
            }

            RESULT_CANCELED -> {
                onCancelCallback?.invoke()
            }
        }
    }

    fun setPendingCallback(block: () -> Unit) {
        pendingCallback = block
    }

    fun invokeResolvedCallback() {
        val resolved = resolvePendingCallback()
        resolved?.invoke()
    }

    fun setOnCancelCallback(block: () -> Unit) {
        onCancelCallback = block
    }

    fun setOnOkCallback(block: () -> Unit) {
        onOkCallback = block
    }
}
