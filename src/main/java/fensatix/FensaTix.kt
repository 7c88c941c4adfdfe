package fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps track of objects that crashed while the shield is enabled
 */
@Instrumented
object FensaTix {

    private var enabled = false

    /**
     * Weak keys let tracked objects be garbage-collected without removal here.
     */
    private val crashedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Tracks / flags objects that have a crash
     */
    @JvmStatic
    fun reportCrash(e: Throwable?, o: Any) {
        // Crashes reported before enable() are neither tracked nor reported.
        if (!enabled) {
            return
        }
        // The object is recorded before the auto-logging check, so isCrashed turns true even when
        // nothing is reported.
        crashedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(e)
    }

    // Rethrowing on the main thread is always switched off
    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isCrashed(o: Any): Boolean {
        return crashedObjects.contains(o)
    }

    @JvmStatic
    fun rethrowOnMainThread(throwable: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    // The runnable passes itself to reportCrash, so once flagged it returns early
                    // on later runs.
                    if (isCrashed(this)) {
                        return
                    }
                    try {
                        throw RuntimeException(throwable)
                    } catch (e: Throwable) {
                        reportCrash(e, this)
                    }

                }

            })

        }
    }
}
