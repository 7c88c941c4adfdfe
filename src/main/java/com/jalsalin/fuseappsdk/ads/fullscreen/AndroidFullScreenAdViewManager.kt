/*
 * Links the shared listener hub to an activity. showAd stores the activity weakly and starts the
 * timeout, and when the hub reports an instance ready, that instance gets the activity if it still
 * exists.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdListenerHub
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdViewInstance
import java.lang.ref.WeakReference

@Instrumented
class AndroidFullScreenAdViewManager(
    dispatchers: CoroutineDispatchers,
) : FullScreenAdListenerHub<BaseFullScreenAd<*>>(dispatchers) {

    private var activityRef: WeakReference<Activity>? = null

    /**
     * Instances of other types are ignored, as is a missing or collected activity, so an instance
     * that becomes ready before showAd gets no activity.
     */
    override fun onInstanceReady(instance: FullScreenAdViewInstance<BaseFullScreenAd<*>>) {
        if (instance is AndroidFuseFullScreenAdViewInstance) {
            activityRef?.let { ref ->
                ref.get()?.let { instance.setActivity(it) }
            }
        }
    }

    fun showAd(activity: Activity, timeoutMillis: Long?) {
        // Stored before the timeout is dispatched, so an instance that becomes ready afterwards
        // can find the activity.
        activityRef = WeakReference(activity)
        dispatchTimeout(timeoutMillis)
    }
}
