/*
 * Stops a work item after a timeout, 90 minutes (5,400,000 ms) by default, unless cancel is called
 * for its token first. Tokens map to their pending runnables under a lock, while scheduling and
 * cancelling on the RunnableScheduler happen outside it.
 */
package app.scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class WorkTimeoutScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    private val pendingRunnables = mutableMapOf<StartStopToken, Runnable>()

    fun cancel(token: StartStopToken) {
        // Removing under the lock means each token's runnable is cancelled at most once; an
        // unknown token does nothing.
        val runnable = synchronized(lock) { pendingRunnables.remove(token) }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun schedule(token: StartStopToken) {
        // Hands the token to the launcher once the timeout elapses
        val runnable = Runnable {
            launcher.stopWorkWithReason(
                token,
                3
            )
        }
        synchronized(lock) { pendingRunnables[token] = runnable }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
