/*
 * Maps an option's display text and value into OptionViewData.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.OptionData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionMapper : Mapper2<OptionViewData, OptionData> {
    override fun executeMapping(type: OptionData?): OptionViewData? {
        // There is no null guard here. A null input still returns an OptionViewData with null
        // display and value, so this method never returns null itself.
        return OptionViewData(
            display = type?.display, value = type?.value
        )
    }
}
