/*
 * Builds an InboxReportActionDataView from an InboxReportActionData, copying action type, target,
 * url and method as they are and passing the tracking block through the injected
 * TrackingViewDataMapper. It has the same shape as InboxDeleteActionDataViewMapper and differs
 * only in its types.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxReportActionData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.InboxReportActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxReportActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<InboxReportActionDataView, InboxReportActionData> {

    /**
     * A null input maps to null, and the tracking mapper is called only when tracking is present.
     */
    override fun executeMapping(type: InboxReportActionData?): InboxReportActionDataView? =
        type?.let {
            InboxReportActionDataView(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = it.tracking?.let { trackingDataViewMapper.executeMapping(it) },
                url = it.url,
                method = it.method
            )
        }

}
