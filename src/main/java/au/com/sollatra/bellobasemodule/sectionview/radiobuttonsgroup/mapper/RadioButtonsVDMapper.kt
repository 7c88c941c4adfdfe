/*
 * Converts one RadioButtonsData into RadioButtonsViewData, copying its plain fields and passing
 * its action through the injected RenleVanBaseActionMapper; the group mapper calls this once per
 * button.
 */
package au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsData
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.model.RadioButtonsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RadioButtonsVDMapper(private val selraNoMapper: RenleVanBaseActionMapper): Mapper<RadioButtonsViewData, RadioButtonsData> {
    /**
     * Returns null for null input, which the group mapper's mapNotNull then drops.
     */
    override fun executeMapping(type: RadioButtonsData?): RadioButtonsViewData? {
        return type?.let {
            // type.action may itself be null; the action mapper's result is stored as returned,
            // null included.
            RadioButtonsViewData(
                it.type, it.label, it.value, it.isSelected,
                it.name, selraNoMapper.executeMapping(type.action), it.className
            )
        }
    }
}
