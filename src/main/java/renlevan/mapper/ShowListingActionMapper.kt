/*
 * Maps a show-listing action from the API into its view-data form. It copies the action fields and
 * converts the nested tracking through the tracking mapper.
 */
package renlevan.mapper

import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.view.pooling.TrackingViewDataMapper2

@Instrumented
class ShowListingActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : Mapper2<ShowListingActionVD, ShowListingAction> {

    /**
     * A null action maps to null. Only the tracking field is transformed, and url is passed by
     * name while the others are positional.
     */
    override fun executeMapping(type: ShowListingAction?): ShowListingActionVD? {
        return type?.let {
            ShowListingActionVD(
                it.actionType,
                it.target,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.clickTrackingUrls,
                it.silo,
                it.sort,
                it.predicate,
                url = it.url
            )
        }
    }
}
