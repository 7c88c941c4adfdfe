/*
 * Base for items in a result list, where subclasses override the open properties. The single
 * private tracked flag guards both trackOnce and runOnce, so whichever fires first on an instance
 * blocks the other.
 */
package app.viewdata

import app.extensions.isNotNullOrEmpty
import app.functional.NullaryFunction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class ResultItemViewData() {

    open val selraNo: SelraNo? = null
    open val iconUrl: String? = null
    open val adSections: List<JaldaDorViewData>? = null
    open val itemType: ResultItemType? = null
    open val subtitle: String? = null
    open val title: String? = null
    open var position: Int? = null
    open var enabled: Boolean? = false
    open var visible: Boolean = false
    /**
     * Set only after a tracking call or block has run, and never reset here.
     */
    private var tracked: Boolean = false
    open val trackingEvent: String? = null
    open val trackingUrls: List<String>? = null
    open val label: String? = null
    open val networkId: String? = null
    open var silo: String? = null
    open var isSaved: Boolean? = null
    open val trackingViewData: TrackingViewData? = null

    open fun updateSavedState(saved: Boolean) {
        isSaved = saved
    }

    /**
     * trackingUrls take priority, so with both set only the URLs are sent. With neither set,
     * nothing is sent and tracked stays false, so a later call may still fire.
     */
    open fun trackOnce(tracker: Tracker) {
        if (!tracked) {
            if (trackingUrls != null) {
                tracker.trackClickUrls(null, trackingUrls)
                tracked = true
                return
            } else if (trackingEvent != null) {
                tracker.trackClickUrls(trackingEvent, null)
                tracked = true
                return
            }
        }
    }

    open fun runOnce(block: NullaryFunction<Unit?>) {
        // Runs block only when adSections.isNotNullOrEmpty() holds, and tracked is set before
        // invoking, so a block that throws still counts as run.
        if (!tracked && adSections.isNotNullOrEmpty()) {
            tracked = true
            block.invoke()
            return
        }
    }

    companion object
}
