/*
 * Wraps a call button's action, mapped through CallActionMapper, in a CallButtonViewData.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallButtonData
import au.com.sollatra.belloinboxmodule.ui.list.model.call.CallButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CallButtonViewDataMapper(
    private val callActionMapper: CallActionMapper
) {

    /**
     * Null button data returns null. A button with a null action still yields a
     * CallButtonViewData, holding a null action.
     */
    fun executeMapping(type: CallButtonData?): CallButtonViewData? {
        return type?.let {
            CallButtonViewData(
                callActionMapper.executeMapping(type.action)
            )
        }
    }
}
