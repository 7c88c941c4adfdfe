/*
 * Maps an ActionResponse to ActionButtonData using only SelraNoMapper on the response's action.
 */
package app.actionmapping

import app.mapper.action.SelraNoMapper
import action2.ActionResponse
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionButtonMapper(
        private val selraNoMapper: SelraNoMapper
) : Mapper2<ActionButtonData, ActionResponse> {

    override fun executeMapping(type: ActionResponse?): ActionButtonData {
        // A null response passes null on to SelraNoMapper, and initiatorButtonViewData is always
        // left null here.
        return ActionButtonData(selraNoMapper.executeMapping(type?.getAction()), null)
    }
}
