package au.com.sollatra.bellobasemodule.tracking

import au.com.sollatra.bellobasemodule.belloAnalyticsTracker
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

/**
 * Sends tracking view data to the app's analytics tracker (as JSON), and tracking URLs through the
 * URL tracker. Trackers that are not set up yet are skipped. The work runs on [scope]
 * off the main thread.
 */
class Tracker(private val scope: CoroutineScope) : BaseTracker {

    override fun track(viewData: TrackingViewData?) {
        viewData ?: return
        scope.launch(Dispatchers.IO) {
            belloAnalyticsTracker?.pushTrackingViewData(Gson().toJson(viewData))
        }
    }

    override fun trackUrls(url: String?, urls: List<String>?) {
        if (url == null && urls.isNullOrEmpty()) return
        scope.launch(Dispatchers.IO) {
            GlobalContext.getOrNull()?.getOrNull<UrlTracker>()?.track(url, urls)
        }
    }
}
