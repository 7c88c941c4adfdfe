/*
 * Builds per-aspect tracking data by reading the receiver's event attributes, replacing the
 * aspect-name placeholder in them, and writing the rewritten maps onto the result of deepCopy. The
 * done, dismiss, back and page-view events are handled alike. Only the page view also gets the
 * parent page's attributes merged in.
 */
package gardavan

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.deepCopy
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * When parentPageTrackingData, its ga5ViewData or its attributes is null, the page view gets no
 * merge.
 */
@Instrumented
fun NonAspectTrackingViewData.replaceTrackingName(
    trackingName: String?,
    parentPageTrackingData: TrackingViewData?
): NonAspectTrackingViewData? {
    // Each step reads from this and writes to copy; if copy is null, every write is skipped and
    // null is returned.
    val copy = deepCopy(this)
    this.done
        ?.ga5ViewData
        ?.let { doneTrackingData ->
            copy?.done
                ?.ga5ViewData
                ?.let {
                    // A null source map sets the copy's map to null. Each placeholder becomes
                    // trackingName, or is removed when trackingName is null, e.g.
                    // "<!aspect.trackingname!>_list" with "make" gives "make_list".
                    it.attributes = doneTrackingData.attributes?.mapValues { eventData ->
                        eventData.value.replace("<!aspect.trackingname!>", trackingName ?: "")
                    }?.toMutableMap()
                }
        }

    // An event missing on either the receiver or the copy is left as the copy already has it.
    this.dismiss
        ?.ga5ViewData
        ?.let { backTrackingData ->
            copy?.dismiss
                ?.ga5ViewData
                ?.let {
                    it.attributes = backTrackingData.attributes?.mapValues { eventData ->
                        eventData.value.replace("<!aspect.trackingname!>", trackingName ?: "")
                    }?.toMutableMap()
                }
        }

    this.back
        ?.ga5ViewData
        ?.let { backTrackingData ->
            copy?.back
                ?.ga5ViewData
                ?.let {
                    it.attributes = backTrackingData.attributes?.mapValues { eventData ->
                        eventData.value.replace("<!aspect.trackingname!>", trackingName ?: "")
                    }?.toMutableMap()
                }
        }

    // The parent merge sits inside this let, so it runs only when the receiver has page-view data,
    // and only after the placeholders are filled.
    this.pageView
        ?.ga5ViewData
        ?.let { pageViewTrackingData ->
            copy?.pageView?.ga5ViewData?.let {
                it.attributes = pageViewTrackingData.attributes?.mapValues { eventData ->
                    eventData.value.replace("<!aspect.trackingname!>", trackingName ?: "")
                }?.toMutableMap()
            }

            // With plus, the parent wins on a duplicate key, e.g. {screen=a, list=x} plus
            // {screen=p} gives {screen=p, list=x}; a null map on the copy stays null.
            parentPageTrackingData
                ?.ga5ViewData
                ?.attributes?.let { parentPageTrackingDataMap ->
                    copy?.pageView
                        ?.ga5ViewData
                        ?.let { currentData ->
                            currentData.attributes = currentData.attributes?.plus(parentPageTrackingDataMap)
                        }
                }
        }

    return copy
}
