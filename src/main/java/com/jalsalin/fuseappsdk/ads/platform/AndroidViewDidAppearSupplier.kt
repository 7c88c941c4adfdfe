/*
 * Reports once, through each listener's onAdLoaded, when a weakly held view first shows on screen.
 * start registers an attach listener and, if the view is already attached, starts a lazy polling
 * job. The job checks visibility every 100 ms on the default dispatcher. Detaching swaps the job
 * for a new lazy one that the next attach starts. After dispatching, the job is null, so later
 * detaches start nothing. destroy cancels the job and both scopes, after which the instance cannot
 * start again.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.isVisibleOnScreen
import com.jalsalin.mobile.shared.ui.banner.BannerAdView
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.CoroutineDispatchers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Instrumented
class AndroidViewDidAppearSupplier(
    view: WeakReference<View>,
    dispatchers: CoroutineDispatchers
) : View.OnAttachStateChangeListener, BannerAdView {

    private val viewRef = view

    // Scope that runs the appearance checker job.
    private val scopePipe = CoroutineScope(
        SupervisorJob() + dispatchers.default + LoggingExceptionHandler(AndroidViewDidAppearSupplier::class.simpleName)
    )

    // Scope that owns the listener set.
    private val listenerScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(AndroidViewDidAppearSupplier::class.simpleName)
    )

    // Appearance checker job; started once the view is attached, replaced with a fresh lazy job on
    // detach, null once it has dispatched or been destroyed.
    private var visibilityJob: Job? = newVisibilityJob()

    /**
     * The job is lazy, so polling begins only through startVisibilityJob.
     */
    private fun newVisibilityJob(): Job = scopePipe.launch(start = CoroutineStart.LAZY) {
        while (isActive) {
            // A cleared reference counts as not visible, and the loop keeps waiting.
            val view = viewRef.get()
            if (view != null && view.isVisibleOnScreen) {
                // Cancelling its own job does not stop the calls that follow, since none of them
                // suspends. continue then finds isActive false and ends the loop.
                cancelJob()
                removeAttachListener()
                dispatchAppearedToListeners()
                continue
            }
            // delay is also the point where a cancel from detach or destroy stops the loop.
            delay(100)
        }
    }

    private val listeners = ScopedConcurrentSet<BannerAdView.LoadListener>(listenerScope)

    private fun dispatchAppearedToListeners() {
        listeners.forEachSnapshot { it.onAdLoaded() }
    }

    private fun removeAttachListener() {
        viewRef.get()?.removeOnAttachStateChangeListener(this)
    }

    private fun startVisibilityJob() {
        // Starting a job that has already started does nothing, so repeated attaches are harmless.
        visibilityJob?.start()
    }

    private fun cancelJob() {
        visibilityJob?.cancel()
        visibilityJob = null
    }

    override fun addListener(listener: BannerAdView.LoadListener) {
        listeners.add(listener)
    }

    override fun destroy() {
        cancelJob()
        removeAttachListener()
        listeners.clear()
        scopePipe.cancel()
        listenerScope.cancel()
    }

    override fun onViewAttachedToWindow(v: View) {
        startVisibilityJob()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // A null job means the supplier has already dispatched or been destroyed, so no new job is
        // made.
        if (visibilityJob != null) {
            cancelJob()
            visibilityJob = newVisibilityJob()
        }
    }

    override fun start() {
        viewRef.get()?.let { view ->
            // Register attach listener
            view.addOnAttachStateChangeListener(this)
            // If already attached, start immediately
            if (view.isAttachedToWindow) {
                startVisibilityJob()
            }
        }
    }

    companion object
}
