/*
 * Turns a ShowReportAdAction into its view data, lifting the nested data block's title, subtitle,
 * reasons and button into top-level fields.
 */
package reportad

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import app.button.mapping.ButtonViewDataMapper
import tracking.TrackingViewDataMapper

class ShowReportAdActionVDMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper
) : Mapper<ShowReportAdActionVD, ShowReportAdAction> {

    /**
     * A null action gives null. If data is null, title, subtitle and reasons stay null and the
     * button mapper is called with null. Tracking goes through the tracking mapper, while
     * click-tracking URLs and url are copied unchanged.
     */
    override fun executeMapping(type: ShowReportAdAction?): ShowReportAdActionVD? {
        return type?.let {
            ShowReportAdActionVD(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingDataViewMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,

                url = it.url,
                title = it.data?.title,
                subtitle = it.data?.subtitle,
                reasons = it.data?.reasons,
                reportAdAction = buttonViewDataMapper.executeMapping(it.data?.button)
            )
        }
    }


}
