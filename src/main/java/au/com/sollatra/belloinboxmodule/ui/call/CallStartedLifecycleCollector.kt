/*
 * Runs observeEvents each time the activity reaches STARTED and cancels it whenever the activity
 * stops.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class CallStartedLifecycleCollector(private val activity: CallActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.observeEvents(this)
        }
    }
}
