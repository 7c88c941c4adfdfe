/*
 * Copies heading and text from ConditionsItemData into ConditionsItemViewData one to one, with no
 * other mapper involved. A null input returns null rather than an empty item.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.repository.ConditionsItemData
import au.com.sollatra.globalsellmodule.domain.entity.ConditionsItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConditionsItemMapper : Mapper2<ConditionsItemViewData, ConditionsItemData> {
    override fun executeMapping(type: ConditionsItemData?): ConditionsItemViewData? {
        return type?.let {
            ConditionsItemViewData(
                heading = it.heading, text = it.text
            )
        }
    }
}
