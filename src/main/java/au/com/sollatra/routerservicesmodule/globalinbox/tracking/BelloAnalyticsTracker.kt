/*
 * Implements the Bello module's analytics interface by parsing JSON strings with Gson and passing
 * the results to a Tracker. pushTrackingData parses TrackingData and maps it to view data through
 * the tracking tracker reached by a Hilt entry point on TrackingProvider. It tracks the result
 * only when that is non-null. pushTrackingViewData parses TrackingViewData and tracks it with no
 * mapping. Both block the calling thread with runBlocking while the work runs on the IO
 * dispatcher, so callers wait until tracking returns.
 */
package au.com.sollatra.routerservicesmodule.globalinbox.tracking

import dagger.hilt.EntryPoints
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * ga tracking implementation for Bello module
 */

@Instrumented
class BelloAnalyticsTracker : IBelloAnalyticsTracker {

    override fun pushTrackingData(trackingDataJson: String) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // The Tracker receives the coroutine scope of this IO block.
                val tracker =
                    Tracker(
                        this
                    )

                if (trackingDataJson != null) {
                    // Any exception thrown while parsing turns into null, so malformed JSON is
                    // dropped without an error reaching the caller.
                    val data: TrackingData? = try {
                        Gson().fromJson(
                            trackingDataJson,
                            TrackingData::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }

                    if (data != null) {
                        // The mapper is looked up through the entry point on the application
                        // context on every call; a null mapping result means nothing is tracked.
                        val trackingViewData =
                            EntryPoints.get(
                                AppContextProvider.get(),
                                TrackingProvider::class.java
                            ).getTrackingTracker().executeMapping(data)

                        if (trackingViewData != null) {
                            tracker.track(trackingViewData)
                        }
                    }
                }
            }
        }
    }

    override fun pushTrackingViewData(trackingViewDataJson: String) {
        runBlocking {
            withContext(Dispatchers.IO) {
                val tracker =
                    Tracker(
                        this
                    )

                if (trackingViewDataJson != null) {
                    val data: TrackingViewData? = try {
                        Gson().fromJson(
                            trackingViewDataJson,
                            TrackingViewData::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }

                    // The parsed value goes to track as it is, which includes null after a failed
                    // parse.
                    tracker.track(data)
                }
            }
        }
    }
}
