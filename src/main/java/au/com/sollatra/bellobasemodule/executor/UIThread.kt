package au.com.sollatra.bellobasemodule.executor

import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Scheduler

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * UiThread implementation based on a [Scheduler] which will execute actions on the Android UI thread
 */
@Instrumented
class UIThread : APIPostExecutionThread {
    /**
     * Each read gets the scheduler again, and work observed on it runs on the Android main thread.
     */
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()

}
