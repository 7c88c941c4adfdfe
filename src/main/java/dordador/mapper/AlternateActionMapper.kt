/*
 * Converts an AlternateActionData into an AlternateSelraNo view object, copying style type and
 * title and passing the nested action through ActionDordaDorMapper.
 */
package dordador.mapper

import dordador.mapping2.ActionDordaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.common.model.AlternateSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import app.membership.model.AlternateActionData

@Instrumented
class AlternateActionMapper(
    private val dordaDorActionVDMapper: ActionDordaDorMapper,
) : Mapper2<AlternateSelraNo, AlternateActionData> {
    /**
     * A null input returns null and the action mapper is never called; a non-null input always
     * yields an object, holding whatever the action mapper returns.
     */
    override fun executeMapping(type: AlternateActionData?): AlternateSelraNo? = type?.let {
        AlternateSelraNo(
            styleType = type.styleType,
            title = type.title,
            action = dordaDorActionVDMapper.executeMapping(type.action),
        )
    }
}
