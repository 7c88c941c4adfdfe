/*
 * Copies display text, value and image URL from option data into view data, giving null for null
 * input. The section, grouped and select mappers run it on each option.
 */
package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsItemVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionsItemMapper : Mapper2<OptionsItemVD, OptionsItemData> {

    override fun executeMapping(type: OptionsItemData?): OptionsItemVD? {
        return type?.let {
            OptionsItemVD(
                display = it.display,
                value = it.value,
                imageUrl = it.imageUrl,
            )
        }
    }
}
