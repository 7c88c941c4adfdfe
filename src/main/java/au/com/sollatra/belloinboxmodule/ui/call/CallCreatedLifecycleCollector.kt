/*
 * Runs observeCallEnd from the moment the activity is created and cancels it when the activity is
 * destroyed.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CallCreatedLifecycleCollector(private val activity: CallActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.observeCallEnd(this)
        }
    }
}
