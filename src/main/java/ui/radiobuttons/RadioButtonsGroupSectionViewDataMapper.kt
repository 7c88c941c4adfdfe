package ui.radiobuttons

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData

class RadioButtonsGroupSectionViewDataMapper(
    private val radioButtonsVDMapper: RadioButtonsViewDataMapper
) : Mapper2<RadioButtonsGroupSectionViewData, RadioButtonsGroupSectionData> {
    /**
     * A null input maps to null.
     */
    override fun executeMapping(type: RadioButtonsGroupSectionData?): RadioButtonsGroupSectionViewData? =
        type?.let {
            RadioButtonsGroupSectionViewData(
                id = it.id,
                title = it.title,
                type = it.type,
                radioButtons = it.radioButtons?.map {
                    // A button that maps to null stays in the list as null, so positions match the
                    // source.
                    radioButtonsVDMapper.executeMapping(it)
                },
                className = it.className
            )
        }
}
