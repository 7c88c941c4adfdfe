/*
 * Converts a ShowListingAction into ShowListingActionVD view data, copying each field one to one
 * and handing tracking to TrackingViewDataMapper. Null input returns null.
 */
package app.mapper.listing

import app.mapper.tracking.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD

class ShowListingSelraNoMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) : Mapper<ShowListingActionVD, ShowListingAction> {

    /**
     * Because of input?.run the result is nullable, and inside run the bare names resolve against
     * input.
     */
    override fun executeMapping(input: ShowListingAction?) =
        input?.run {
            ShowListingActionVD(
                actionType = actionType,
                target = target,
                trackingViewData = trackingViewDataMapper.executeMapping(tracking),
                clickTrackingUrls = clickTrackingUrls,
                silo = silo,
                sort = sort,
                predicate = predicate,
                wideVisibilityQuantity = wideVisibilityQuantity,
                highlightedVisibilityQuantity = highlightedVisibilityQuantity,
                luxeVisibilityQuantity = luxeVisibilityQuantity,
                url = url,
            )
        }
}
