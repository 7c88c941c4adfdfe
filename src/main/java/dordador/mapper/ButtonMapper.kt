/*
 * Turns a ButtonData2 into a ButtonViewData by copying style type and title and handing the action
 * to DordaDorSelraNoMapper.
 */
package dordador.mapper

import membershipaction.DordaDorSelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.membership.model.ButtonData2

@Instrumented
open class ButtonMapper(
    private val dordaDorSelraNoMapper: DordaDorSelraNoMapper
) : Mapper2<ButtonViewData, ButtonData2> {

    /**
     * Null in gives null out; the action mapper runs only for a non-null button, and it gets that
     * button's action even when the action is null.
     */
    override fun executeMapping(type: ButtonData2?): ButtonViewData? = type?.let {
        ButtonViewData(
            styleType = type.styleType,
            action = dordaDorSelraNoMapper.executeMapping(type.action),
            title = type.title
        )
    }

}
