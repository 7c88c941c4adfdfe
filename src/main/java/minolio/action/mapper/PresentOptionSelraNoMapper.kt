/*
 * Maps a nullable PresentOptionActionData to a PresentOptionSelraNo carrying the title and the
 * options, each converted through OptionsMapper.
 */
package minolio.action.mapper

import app.mapper.OptionsMapper
import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.PresentOptionActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.PresentOptionSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PresentOptionSelraNoMapper(
    private val optionsMapper: OptionsMapper
) : Mapper<PresentOptionSelraNo?, PresentOptionActionData?> {

    override fun executeMapping(type: PresentOptionActionData?): PresentOptionSelraNo? {
        return type?.let {
            // Options the mapper turns into null are dropped by mapNotNull, so three inputs with
            // one null result give a list of two. A null options list stays null.
            PresentOptionSelraNo(
                actionType = it.actionType,
                title = it.title,
                options = it.options?.mapNotNull { option -> optionsMapper.executeMapping(option) }
            )
        }
    }
}
