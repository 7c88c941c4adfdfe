/*
 * Converts a RadioButtonsGroupSectionData response into view data. The section, separator, padding
 * and class fields are copied directly, and each radio button is passed to the injected
 * RadioButtonsVDMapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RadioButtonsGroupSectionVDMapper(private val radioButtonsVDMapper: RadioButtonsVDMapper): Mapper<RadioButtonsGroupSectionViewData, RadioButtonsGroupSectionData> {
    override fun executeMapping(type: RadioButtonsGroupSectionData?): RadioButtonsGroupSectionViewData? {
        // A null input gives null rather than an empty group.
        return type?.let {
            // Arguments are positional, so their order must match the view data constructor.
            // Buttons that map to null are dropped, so three source buttons with one null result
            // give two; a null source list stays null.
            RadioButtonsGroupSectionViewData(
                it.sectionType,
                it.separatorType, it.paddingType,
                it.radioButtons?.mapNotNull { radioButtons -> radioButtonsVDMapper.executeMapping(radioButtons) },
                it.className)
        }
    }
}
