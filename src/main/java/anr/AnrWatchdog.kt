/*
 * Detects ANRs by polling, on one background thread, the system's list of processes in an error
 * state, and saves a report built from the main thread's stack trace. start schedules
 * checkRunnable at a fixed 500 ms rate. Each tick runs pollActivityManager, which gets the
 * ActivityManager from the SDK's application context and passes it to checkErrorStates.
 * lastThreadReport is the only mutable state and carries across ticks, so the same trace is not
 * saved twice in a row.
 */
package anr

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.newrelic.agent.android.instrumentation.Instrumented
import fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentUtility
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Polls [ActivityManager] every 500 ms for processes of this app in the
 * [ProcessErrorStateInfo.NOT_RESPONDING] condition and saves a report built
 * from the main thread.
 */
@Instrumented
object AnrWatchdog {
    private val appUid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var lastThreadReport: String? = ""

    /**
     * Starts polling [ActivityManager] for ANR state.
     */
    @JvmStatic
    fun start() {
        // Once FensaTix has recorded a crash for this class, every entry point returns
        // immediately.
        if (FensaTix.isCrashed(AnrWatchdog::class.java)) {
            return
        }
        try {
            // The initial delay of 0 runs the first check at once; on this single-thread scheduler
            // ticks never overlap, and a slow tick only delays the next.
            scheduler.scheduleAtFixedRate(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrWatchdog::class.java)
        }
    }

    /**
     * Initialised with the object, before any caller can reach start, even though it is declared
     * below it.
     */
    private val checkRunnable = Runnable { pollActivityManager() }

    private fun pollActivityManager() {
        if (FensaTix.isCrashed(AnrWatchdog::class.java)) {
            return
        }
        try {
            val am =
                FacebookSdk.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    ?: return
            checkErrorStates(am)
        } catch (e: Exception) {
            // Best-effort; the next tick polls again.
        } catch (t: Throwable) {
            // Only non-Exception throwables such as Errors get here, because the branch above
            // catches every Exception.
            FensaTix.reportCrash(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun checkErrorStates(am: ActivityManager?) {
        if (FensaTix.isCrashed(AnrWatchdog::class.java) || am == null) {
            return
        }
        try {
            // A null list means no process is currently in an error state, so this tick ends.
            val processes = am.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition != ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                // Only processes running under this app's UID.
                if (process.uid != appUid) {
                    continue
                }
                // The trace is always taken from this app's main thread, whichever matching
                // process reported the ANR.
                val mainLooper = Looper.getMainLooper()
                val thread = mainLooper.thread
                val report = InstrumentUtility.getStackTrace(thread)
                // A hang that lasts many 500 ms ticks gives the same trace each time and yields
                // one report; threads the SDK does not count as its own are skipped.
                if (report == lastThreadReport || !InstrumentUtility.isSDKRelatedThread(thread)) {
                    continue
                }
                // Set before saving, so a save that throws still blocks the same trace on later
                // ticks.
                lastThreadReport = report
                val data = InstrumentData.Builder.build(process.shortMsg, report)
                data.save()
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrWatchdog::class.java)
        }
    }
}
