/*
 * Converts nullable editorial summary section data into its view data by copying section type,
 * view tracking URL and summary text as they are, and passing the nested tracking object to the
 * injected tracking mapper.
 */
package esummary

import app.tracking.TrackingViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.ESummarySectionData
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData

internal class ESummarySectionMapper (
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper2<ESummarySectionViewData?, ESummarySectionData?> {

    /**
     * A null input returns null without calling the tracking mapper.
     */
    override fun executeMapping(type: ESummarySectionData?): ESummarySectionViewData? {
        return type?.let {
            ESummarySectionViewData(
                sectionType = it.sectionType,
                viewTrackingUrl = it.viewTrackingUrl,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                summary = it.summary
            )
        }
    }
}
