/*
 * Runs a task once after a delay, restarting the countdown whenever the observed lifecycle resumes
 * and dropping it when it pauses.
 */
package au.com.sollatra.belloinboxmodule.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.TimerTask

class LifecycleAwareTimer(
    private val task: () -> Unit
) : DefaultLifecycleObserver {

    companion object {
        private const val DEFAULT_AUTO_REFRESH_INTERVAL_IN_SECONDS = 10
    }

    private var timer: Timer? = null

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    override fun onPause(owner: LifecycleOwner) {
        cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        reset()
    }

    /**
     * Cancels any pending run first, so at most one is scheduled; a null interval uses ten
     * seconds, and 5 gives a 5000 ms delay.
     */
    fun reset(autoRefreshIntervalSeconds: Int? = null) {
        cancel()
        timer = Timer()

        val interval = (autoRefreshIntervalSeconds
            ?: DEFAULT_AUTO_REFRESH_INTERVAL_IN_SECONDS) * 1_000L

        timer?.schedule(object : TimerTask() {
            // Runs on the Timer's own background thread, not the main thread.
            override fun run() {
                task.invoke()
            }

        }, interval)
    }
}
