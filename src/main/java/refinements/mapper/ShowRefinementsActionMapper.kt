/*
 * Turns a ShowRefinementsAction data model into ShowRefinementsActionVD view data and hands the
 * nested tracking conversion to an injected TrackingViewDataMapper.
 */
package refinements.mapper

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import tracking.TrackingViewDataMapper

class ShowRefinementsActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper<ShowRefinementsActionVD?, ShowRefinementsAction?> {

    override fun executeMapping(type: ShowRefinementsAction?): ShowRefinementsActionVD? {
        // A null input returns null without calling the tracking mapper; otherwise run reads every
        // field from the action itself.
        return type?.run {
            // clickTrackingUrls is copied into a new mutable list, with null staying null, and
            // predicate comes from the action's getPredicate().
            ShowRefinementsActionVD(
                    actionType = actionType,
                    target = target,
                    trackingViewData = trackingViewDataMapper.executeMapping(tracking),
                    clickTrackingUrls = clickTrackingUrls?.toMutableList(),
                    silo = silo,
                    predicate = getPredicate())
        }
    }
}
