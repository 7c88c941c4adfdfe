/*
 * Turns activity and memory callbacks into foreground and background events for a
 * LifeCycleDelegate. It must be registered for both kinds of callback, because only
 * onActivityResumed raises the foreground event and only onTrimMemory raises the background one.
 */
package au.com.sollatra.bellobasemodule

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

class AppLifecycleHandler(private val lifeCycleDelegate: LifeCycleDelegate) :
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * This flag stops repeat events: it is true from the first resume until a background trim
     * level clears it.
     */
    private var appInForeground = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Moving between activities resumes again while the flag is still true, so the delegate
        // hears of each return only once.
        if (!appInForeground) {
            appInForeground = true
            lifeCycleDelegate.onAppForegrounded()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            appInForeground = false
            lifeCycleDelegate.onAppBackgrounded()
            return
        }

        if(level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE){
            appInForeground = false
            lifeCycleDelegate.onAppBackgrounded()
            return
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }
}
