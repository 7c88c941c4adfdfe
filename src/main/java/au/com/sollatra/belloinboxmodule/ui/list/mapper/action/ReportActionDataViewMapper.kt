/*
 * Converts a ReportActionData into a ReportActionDataView. Plain fields are copied and tracking
 * goes through TrackingViewDataMapper. The confirm and reject sub-actions go through the
 * assignable BaseActionDataViewMapper, and the reason codes go through ReportCodeMapper, which in
 * turn maps each option with OptionCodeMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ReportActionDataViewMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val reportCodeMapper: ReportCodeMapper
) : Mapper<ReportActionDataView, ReportActionData> {
    /**
     * This must be assigned before executeMapping runs, because while it is null, confirmAction
     * and rejectAction come out null even when the input has them.
     */
    var baseActionDataViewMapper: BaseActionDataViewMapper? = null

    /**
     * A null input returns null, unlike DeleteActionDataViewMapper, which returns an empty view.
     */
    override fun executeMapping(type: ReportActionData?): ReportActionDataView? = type?.let {
        ReportActionDataView(
            actionType = it.actionType,
            clickTrackingUrls = it.clickTrackingUrls,
            target = it.target,
            trackingViewData = it.tracking?.let { trackingDataViewMapper.executeMapping(it) },
            warning = it.warning,
            title = it.title,
            confirmAction = it.confirmAction?.let { baseActionDataViewMapper?.executeMapping(it) },
            rejectAction = it.rejectAction?.let { baseActionDataViewMapper?.executeMapping(it) },
            url = it.url,
            method = it.method,
            reportReasonCodes =  reportCodeMapper.executeMapping(it.reportReasonCodes)

        )
    }

}
