/*
 * Builds the view model for a call button's action: it copies id and actionType and converts
 * tracking data through the shared tracking mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallButtonActionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.call.CallButtonSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CallActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper
) {
    /**
     * Null input returns null. A null tracking field becomes null without calling
     * trackingViewDataMapper.
     */
    fun executeMapping(type: CallButtonActionData?): CallButtonSelraNo? {
        return type?.let {
            CallButtonSelraNo(
                type.id,
                type.actionType,
                type.tracking?.let{ tracking -> trackingViewDataMapper.executeMapping(tracking) }
            )
        }
    }
}
