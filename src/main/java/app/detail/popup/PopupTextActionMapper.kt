/*
 * Converts header pop-up text action data into a PopupTextActionVD view object. It hands the
 * nested tracking data to the injected TrackingViewDataMapper2 and copies the other fields across
 * unchanged.
 */
package app.detail.popup

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper2

@Instrumented
class PopupTextActionMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<PopupTextActionVD, PopUpTextActionTypeData> {

    /**
     * A null input gives null. Otherwise the fields are passed by position, so their order must
     * match the PopupTextActionVD constructor.
     */
    override fun executeMapping(type: PopUpTextActionTypeData?): PopupTextActionVD? = type?.let {
        PopupTextActionVD(
            type.actionType,
            type.target,
            trackingDataViewMapper.executeMapping(type.tracking),
            type.clickTrackingUrls,
            type.title,
            type.content
        )
    }

}
