/*
 * Maps an InboxDeleteActionData into an InboxDeleteActionDataView, copying action type, target,
 * url and method and converting the tracking block with the injected TrackingViewDataMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxDeleteActionData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.InboxDeleteActionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InboxDeleteActionDataViewMapper(private val trackingDataViewMapper: TrackingViewDataMapper) :
    Mapper<InboxDeleteActionDataView, InboxDeleteActionData> {

    /**
     * Returns null for a null input instead of an empty view. A null tracking block gives null
     * trackingViewData without calling the tracking mapper.
     */
    override fun executeMapping(type: InboxDeleteActionData?): InboxDeleteActionDataView? =
        type?.let {
            InboxDeleteActionDataView(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = it.tracking?.let { trackingDataViewMapper.executeMapping(it) },
                url = it.url,
                method = it.method
            )
        }

}
