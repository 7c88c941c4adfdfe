/*
 * Measures the gap between two timestamps for a banner and reports it: the time recorded in
 * onAdLoaded and the time passed to setAdDidLoadTime. Whenever either value is set, the pair is
 * offered to each registered ViewabilityListener. A listener is called only when the first time is
 * earlier than the second. The same gap appears in the debug sections. The constructor registers
 * with the BannerAdView and starts it, and dispose destroys it and cancels the scope.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.config7.CoroutineDispatchers
import kotlinx.datetime.Clock
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewabilityTracker(
    private val eventProducer: FuseEventProducer,
    private val viewDidAppearSupplier: BannerAdView,
    dispatchers: CoroutineDispatchers
): BannerAdView.LoadListener, SectionProvider {
    /**
     * Set by onAdLoaded to the wall-clock time in epoch milliseconds.
     */
    private var viewDidAppearTime: Long? = null
    /**
     * Write-once: after a non-null value is stored, later values are ignored.
     */
    private var adDidLoadTime: Long? = null
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main +
            LoggingExceptionHandler(ViewabilityTracker::class.simpleName)
    )

    private val listeners = ScopedConcurrentSet<ViewabilityListener>(scope)

    init {
        viewDidAppearSupplier.addListener(this)
        viewDidAppearSupplier.start()
    }

    override fun onAdLoaded() {
        // Only a changed timestamp triggers a broadcast.
        setViewDidAppearTime(Clock.System.now().toEpochMilliseconds())
        eventProducer.log { "View became visible"}
    }

    fun addListener(listener: ViewabilityListener) {
        // The block given to add offers the new listener the delay if both times are already
        // known.
        listeners.add(listener) { notifyDelay(listener) }
    }

    override fun getSections(): List<SectionProvider.Section> {
        // The map is empty while either time is missing. Otherwise it holds the difference: appear
        // 1000 and load 1500 give "500 ms", and the value can be negative.
        val items = mutableMapOf<String, String>()
        viewDidAppearTime?.let { appear ->
            adDidLoadTime?.let { load ->
                items["Load Delay"] = (load - appear).toString() + " ms"
            }
        }
        return listOf(SectionProvider.Section("Viewability", items))
    }

    fun dispose() {
        listeners.clear()
        viewDidAppearSupplier.destroy()
        scope.cancel()
    }

    fun setAdDidLoadTime(value: Long?) {
        // Passing null leaves the field unset, so a later non-null value is still accepted.
        if (adDidLoadTime == null) {
            adDidLoadTime = value
            broadcastDelay()
        }
    }

    private fun setViewDidAppearTime(timeMillis: Long?) {
        if (viewDidAppearTime != timeMillis) {
            viewDidAppearTime = timeMillis
            broadcastDelay()
        }
    }

    // Reports only when the view appeared before the ad finished loading.
    private fun notifyDelay(listener: ViewabilityListener) {
        // Example: appear 1000 and load 1500 call onLoadDelay(1000, 1500). Equal times, or a load
        // time before the appear time, call nothing.
        viewDidAppearTime?.let { appearTime ->
            adDidLoadTime?.let { loadTime ->
                if (appearTime < loadTime) {
                    listener.onLoadDelay(appearTime, loadTime)
                }
            }
        }
    }

    private fun broadcastDelay() {
        listeners.forEachSnapshot{notifyDelay(it)}
    }

    interface ViewabilityListener {
        fun onLoadDelay(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long)
    }
}
