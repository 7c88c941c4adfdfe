/*
 * Reports the current window size in dp for banner sizing. It listens for activity resumes and
 * keeps the latest resumed activity in a weak reference. On each getWindowSize call it measures
 * that activity's visible window frame. With no live activity, or when `activity`, its window or
 * its decor view is null, it falls back to the screen size from the context's resources. Sizes are
 * computed on demand and never cached.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.activity
import com.jalsalin.fuseappsdk.utils.screenHeightDp
import com.jalsalin.fuseappsdk.utils.screenWidthDp
import com.jalsalin.fuseappsdk.utils.pxToDpInt
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.BannerSizeProvider
import java.lang.ref.WeakReference

@Instrumented
internal class ActivityWindowSizeProvider(private val appContext: Context) : BannerSizeProvider, Application.ActivityLifecycleCallbacks {

    override fun getWindowSize(): WindowDimensions = currentSize()

    /**
     * Null until the first onActivityResumed. It is held weakly so this provider never keeps an
     * activity alive; a collected activity reads as null, and appContext is measured instead.
     */
    private var currentActivity: WeakReference<Activity>? = null

    private fun currentSize(): WindowDimensions {
        val ctx = currentActivity?.get() ?: appContext
        return measureSize(ctx)
    }

    /**
     * Prefers the decor view's visible display frame, which leaves out areas the system covers,
     * such as the status bar. Screen dp from resources is the fallback.
     */
    private fun measureSize(ctx: Context) =
        ctx.activity?.window?.decorView?.resolveDimensions()
            ?: ctx.resources.resolveDimensions()

    private fun View.resolveDimensions() =
        Rect()
            .also(this::getWindowVisibleDisplayFrame)
            .let {
                // Frame sides are pixels, so each side goes through pxToDpInt before the UInt
                // conversion.
                WindowDimensions(
                    width = it.width().pxToDpInt().toUInt(),
                    height = it.height().pxToDpInt().toUInt()
                )
            }

    private fun Resources.resolveDimensions() =
        WindowDimensions(screenWidthDp.toUInt(), screenHeightDp.toUInt())

    private fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    /**
     * Only a resume updates the tracked activity, and the other callbacks do nothing. The last
     * resumed activity therefore stays current after it pauses or stops.
     */
    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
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
