/*
 * Converts radio button group response data into its view data. Layout fields are copied as they
 * are, and each button is mapped through the injected RadioButtonsViewDataMapper. A null input
 * gives null.
 */
package ui.radiobuttons

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData

class RadioButtonsGroupSectionViewDataMapper(
    private val radioButtonsVDMapper: RadioButtonsViewDataMapper
) : Mapper2<RadioButtonsGroupSectionViewData, RadioButtonsGroupSectionData> {
    override fun executeMapping(type: RadioButtonsGroupSectionData?): RadioButtonsGroupSectionViewData? =
        type?.let {
            RadioButtonsGroupSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                radioButtons = it.radioButtons?.mapNotNull {
                    // A button that maps to null is dropped from the list.
                    radioButtonsVDMapper.executeMapping(it)
                },
                className = it.className
            )
        }
}
