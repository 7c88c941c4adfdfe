/*
 * Copies actionType and id from CloseAndShowDetailActionData, returns null for null input, and
 * carries no tracking data.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.valuation

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CloseAndShowDetailActionVDMapper : Mapper<CloseAndShowDetailActionVD, CloseAndShowDetailActionData> {
    override fun executeMapping(type: CloseAndShowDetailActionData?): CloseAndShowDetailActionVD? {
        if (type != null)
            // Positional order is actionType, then id; both are String?, so swapping them would
            // still compile.
            return CloseAndShowDetailActionVD(type.actionType, type.id)
        else
            return null
    }
}
