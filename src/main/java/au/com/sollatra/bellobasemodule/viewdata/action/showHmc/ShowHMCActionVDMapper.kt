/*
 * Maps ShowHMCActionData to ShowHMCActionVD field by field, returning null for null input.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showHmc

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowHMCActionVDMapper : Mapper<ShowHMCActionVD, ShowHMCActionData> {

    override fun executeMapping(type: ShowHMCActionData?): ShowHMCActionVD? {
        return type?.let {
            // This return leaves executeMapping directly from inside let; params is set to null
            // whatever the source holds, so only the five string fields carry over.
            return ShowHMCActionVD(
                actionType = it.actionType,
                path = it.path,
                id = it.id,
                message = it.message,
                title = it.title,
                params = null
            )
        }
    }
}
