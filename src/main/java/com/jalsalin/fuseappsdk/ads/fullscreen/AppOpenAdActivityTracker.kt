/*
 * Registers itself for activity lifecycle callbacks at construction, tracks the most recently
 * started activity, and uses it to build and show app-open ads for the shared controller. show
 * replaces any existing ad with a new view for the given code and falls back to the application
 * context when no activity is known. scheduleTimeout then shows that ad on the tracked activity.
 * Both the activity and the application are held weakly.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.ads.FuseFullScreenAdView
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.AppOpenAdController
import java.lang.ref.WeakReference

@Instrumented
class AppOpenAdActivityTracker(application: Application) : AppOpenAdController(),
    Application.ActivityLifecycleCallbacks {
    private var currentActivityRef: WeakReference<Activity>? = null
    private val applicationRef: WeakReference<Application> = WeakReference(application)
    private var adView: FuseFullScreenAdView? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun show(code: String) {
        // Destroys and clears any earlier ad first, so repeated show calls do not leave an old
        // view alive.
        disable()
        (currentActivityRef?.get() ?: applicationRef.get())?.let { context ->
            adView = FuseFullScreenAdView(context, code)
        } ?: run {
            FuseLogger.logVerbose("No context found to create app-open ad [$code]")
        }
    }

    override fun disable() {
        adView?.destroy()
        adView = null
    }

    /**
     * With no live activity only a log line results; if show produced no ad, nothing happens and
     * nothing is logged.
     */
    override fun scheduleTimeout(timeoutMillis: Long) {
        currentActivityRef?.get()?.let { activity ->
            adView?.show(activity, timeoutMillis)
        } ?: run {
            FuseLogger.logVerbose("No activity found to show app-open ad")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only start events update the reference, so it keeps pointing at the last started
        // activity even after that activity stops; being weak, it does not prevent collection.
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
