package com.jalsalin.mobile.shared.ui.banner

import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Wraps [BannerAdView] to watch for impression. Use [addListener] to receive a callback when an impression for that
 * view occurs.
 * This listener must be [release]d to stop listening to events and receiving callbacks otherwise memory leak can occur
 *  from this object being held in [FuseEventProducer]
 */
internal class FuseAdViewImpressionSupplier(
  private val viewDidAppearSupplier: BannerAdView,
  eventProducer: FuseEventProducer,
  dispatchers: CoroutineDispatchers,
) : BannerAdView.LoadListener {
  private var observeJob: Job? = null
  private var viewDidAppeared = false
  private var visible = false
  private val scope: CoroutineScope = CoroutineScope(
    SupervisorJob() + dispatchers.main + LoggingExceptionHandler(FuseAdViewImpressionSupplier::class.simpleName),
  )
  private val listeners = ScopedConcurrentSet<ImpressionListener>(scope)
  private val defaultScope: CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatchers.default + LoggingExceptionHandler(FuseAdViewImpressionSupplier::class.simpleName))

  init {
    viewDidAppearSupplier.addListener(this)
    observeEvents(eventProducer)
  }

  private fun observeEvents(eventProducer: FuseEventProducer) {
    observeJob = defaultScope.launch {
      eventProducer.events.collect { event ->
        when (event) {
          is FuseEvent.AdDisplayingEvent -> {
            visible = true
            viewDidAppearSupplier.start()
          }
          else -> Unit
        }
      }
    }
  }

  override fun onAdLoaded() {
    viewDidAppeared = true
    // Only this path notifies all current listeners, so a displaying event that arrives after the
    // load does not notify them on its own.
    notifyAllListeners()
  }

  /**
   * Add listener to receive a callback when an impression occurs.
   */
  fun addListener(listener: ImpressionListener) {
    // Checks readiness for the new listener, so one added after both flags are set is notified
    // straight away.
    listeners.add(listener) {
      notifyIfReady(listener)
    }
  }

  fun release() {
    viewDidAppearSupplier.destroy()
    listeners.clear()
    observeJob?.cancel()
    observeJob = null
    // Cancelling both scopes ends event collection and the listener set's scope, so this object
    // cannot be reused after release.
    defaultScope.cancel()
    scope.cancel()
  }

  private fun notifyIfReady(listener: ImpressionListener) {
    // An impression needs both the load callback and a displaying event; either one alone notifies
    // nobody.
    if (viewDidAppeared && visible) {
      listener.onImpression()
    }
  }

  private fun notifyAllListeners() {
    listeners.forEachSnapshot { listener ->
      notifyIfReady(listener)
    }
  }

  interface ImpressionListener {
    fun onImpression()
  }
}
