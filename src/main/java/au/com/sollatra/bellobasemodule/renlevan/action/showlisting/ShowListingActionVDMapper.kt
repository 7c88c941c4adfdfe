/*
 * Turns a nullable ShowListingAction into a ShowListingActionVD. It converts tracking through the
 * injected TrackingViewDataMapper and copies the other fields, while a null input gives null.
 */
package au.com.sollatra.bellobasemodule.renlevan.action.showlisting

import au.com.sollatra.bellobasemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowListingActionVDMapper(private val trackingViewDataMapper: TrackingViewDataMapper) : Mapper<ShowListingActionVD, ShowListingAction> {

    override fun executeMapping(type: ShowListingAction?): ShowListingActionVD? {
        return if (type != null) {
            // The source's sortBy becomes sort, and savePredicate is not passed, so it starts as
            // null on every mapped result.
            ShowListingActionVD(
                actionType = type.actionType,
                target = type.target,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                clickTrackingUrls = type.clickTrackingUrls,
                silo = type.silo,
                predicate = type.predicate,
                sort = type.sortBy,
                url = type.url
            )
        } else {
            null
        }
    }

}
