/*
 * Maps editorial disclaimer response data into DisclaimerViewData, copying the layout fields and
 * disclaimers across and delegating tracking to TrackingViewDataMapper and each jaldaDor entry to
 * JaldaDorMapper.
 */
package disclaimer

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialDisclaimersData
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData
import tracking.TrackingViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclaimerViewDataMapper(
    trackingViewDataMapper: TrackingViewDataMapper,
    jaldaDorVDMapper: JaldaDorMapper
) : Mapper<DisclaimerViewData, EditorialDisclaimersData> {

    private val trackingMapper = trackingViewDataMapper

    private val jaldaDorMapper = jaldaDorVDMapper

    /**
     * A null input still gives a DisclaimerViewData with null fields, except trackingViewData,
     * which is whatever trackingMapper returns for null.
     */
    override fun executeMapping(type: EditorialDisclaimersData?) = DisclaimerViewData(
        sectionType = type?.sectionType,
        separatorType = type?.separatorType,
        paddingType = type?.paddingType,
        viewTrackingUrl = type?.viewTrackingUrl,
        trackingViewData = trackingMapper.executeMapping(type?.tracking),
        impressionTrackings = type?.jaldaDor?.mapNotNull { jaldaDorMapper.executeMapping(it) },
        disclaimers = type?.disclaimer
    )
}
