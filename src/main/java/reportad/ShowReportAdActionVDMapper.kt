package reportad

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewDataMapper
import tracking.TrackingViewDataMapper

class ShowReportAdActionVDMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper
) : Mapper<ShowReportAdActionVD, ShowReportAdAction> {

    /**
     * A null action gives null.
     */
    override fun executeMapping(type: ShowReportAdAction?): ShowReportAdActionVD? {
        return type?.let {
            ShowReportAdActionVD(
                actionType = it.actionType,
                target = it.target,
                tracking = trackingDataViewMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,

                url = it.url,
                title = it.data?.title,
                subtitle = it.data?.subtitle,
                data = it.data?.reasons,
                button = buttonViewDataMapper.executeMapping(it.data?.button)
            )
        }
    }


}
