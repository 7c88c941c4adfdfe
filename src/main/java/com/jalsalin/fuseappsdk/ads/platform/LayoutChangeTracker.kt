/*
 * Watches an ad view's layout and turns its size, minus padding, into dp dimensions for listeners.
 * Construction registers a layout listener. Each layout event recomputes the tracked width and
 * height, stores them, and notifies every listener once neither value is null. Untracked axes are
 * fixed at FlexibleDimension, so only tracked axes wait for the first layout. destroy unregisters
 * the layout listener, drops the listeners and cancels the coroutine scope.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.pxToDpInt
import com.jalsalin.mobile.shared.ui.banner.AdViewDimension
import com.jalsalin.mobile.shared.ui.banner.AdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.CoroutineDispatchers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Instrumented
internal class LayoutChangeTracker(
    view: View,
    eventProducer: FuseEventProducer,
    trackWidth: Boolean = true,
    trackHeight: Boolean = true,
    dispatchers: CoroutineDispatchers
) : AdViewDimensionsSupplier {

    /**
     * The view and the event producer are held weakly so this tracker keeps neither alive. If
     * either is collected, the code that uses it is skipped.
     */
    private val viewRef = WeakReference(view)

    private val producerRef = WeakReference(eventProducer)

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope. The scope is handed
     * to the listener set and cancelled in destroy.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(LayoutChangeTracker::class.simpleName)
    )

    private val listeners = ScopedConcurrentSet<AdViewDimensionsSupplier.AdViewDimensionListener>(scope)

    // Android passes the new bounds first, then the old ones
    private val layoutListener =
        View.OnLayoutChangeListener { v, newL, newT, newR, newB, oldL, oldT, oldR, oldB ->
            onLayoutChanged(trackWidth, trackHeight, v, oldL, oldT, oldR, oldB, newL, newT, newR, newB)
        }

    /**
     * Layout events can arrive before any listener is added. Sizes seen then are stored, but
     * addListener sends nothing, so a listener added later hears only of later changes.
     */
    init {
        view.addOnLayoutChangeListener(layoutListener)
    }

    /**
     * Null means not yet measured, and notifyIfChanged waits until both dimensions are non-null.
     */
    override var width: AdViewDimension? = if (trackWidth) null else AdViewDimension.FlexibleDimension
        private set

    override var height: AdViewDimension? = if (trackHeight) null else AdViewDimension.FlexibleDimension
        private set

    private fun onLayoutChanged(
        trackWidth: Boolean,
        trackHeight: Boolean,
        view: View,
        oldL: Int,
        oldT: Int,
        oldR: Int,
        oldB: Int,
        newL: Int,
        newT: Int,
        newR: Int,
        newB: Int
    ) {
        // Captured outside the try so the catch can report to telemetry. Reporting is skipped when
        // getTelemetry returns null.
        val fuseSdk = FuseSDK

        try {
            // Layout passes while the view is GONE are ignored, so the stored sizes and the
            // listeners are left untouched.
            if (view.visibility == View.GONE) return

            var changed = false

            // Any bounds change is logged, even a move that keeps the size. The message is passed
            // to log as a lambda.
            if (oldL != newL || oldR != newR || oldT != newT || oldB != newB) {
                producerRef.get()?.log { describeLayoutChange(oldL, oldT, oldR, oldB, newL, newT, newR, newB) }
            }

            if (trackWidth) with(view) {
                // Gives the content width in px. For example, left 0, right 400 and padding 16 on
                // each side give 368, which then goes through pxToDpInt. coerceAtLeast(0) stops
                // padding wider than the view from producing a negative number that toUInt would
                // wrap to a huge value.
                val newWidth: AdViewDimension = (newR - newL - paddingStart - paddingEnd)
                    .coerceAtLeast(0)
                    .let(Int::pxToDpInt)
                    .toUInt()
                    .let(AdViewDimension::FixedAdViewDimension)
                // Compares with the stored value, so a layout that keeps the same dp width does
                // not count as a change.
                if (this@LayoutChangeTracker.width != newWidth) {
                    changed = true
                    this@LayoutChangeTracker.width = newWidth
                }
            }

            // Same steps as for width, using top, bottom and vertical padding.
            if (trackHeight) with(view) {
                val newHeight: AdViewDimension = (newB - newT - paddingTop - paddingBottom)
                    .coerceAtLeast(0)
                    .let(Int::pxToDpInt)
                    .toUInt()
                    .let(AdViewDimension::FixedAdViewDimension)
                if (this@LayoutChangeTracker.height != newHeight) {
                    changed = true
                    this@LayoutChangeTracker.height = newHeight
                }
            }

            if (changed) {
                notifyIfChanged()
            }
        } catch (t: Throwable) {
            FuseLogger.logError("Error in OnLayoutChangeListener: ${t.localizedMessage}", t)
            fuseSdk.getTelemetry()?.reportException(t)
        }

    }

    private fun describeLayoutChange(oldL: Int, oldT: Int, oldR: Int, oldB: Int, newL: Int, newT: Int, newR: Int, newB: Int): String {
        return "Layout changed [$oldL, $oldT, $oldR, $oldB] => [$newL, $newT, $newR, $newB]"
    }

    private fun notifyIfChanged() {
        // Returns without notifying while a tracked axis is still unmeasured.
        val w = width ?: return
        val h = height ?: return
        listeners.forEachSnapshot { notifyListener(w, h, it) }
    }

    private fun notifyListener(
        w: AdViewDimension,
        h: AdViewDimension,
        listener: AdViewDimensionsSupplier.AdViewDimensionListener
    ) {
        listener.onDimensionsChanged(w, h)
    }

    override fun addListener(listener: AdViewDimensionsSupplier.AdViewDimensionListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AdViewDimensionsSupplier.AdViewDimensionListener) {
        listeners.remove(listener)
    }

    /**
     * The layout listener is removed first, so no new callback arrives while the listeners are
     * cleared. If the view was already collected, there is nothing to remove.
     */
    override fun destroy() {
        viewRef.get()?.removeOnLayoutChangeListener(layoutListener)
        listeners.clear()
        scope.cancel()
    }

}
