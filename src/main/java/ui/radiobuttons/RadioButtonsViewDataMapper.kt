/*
 * Converts one radio button's response data into view data. Every field is copied directly except
 * the action, which goes through SelraNoRouter. A null input gives null, which the group mapper
 * then drops.
 */
package ui.radiobuttons

import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsViewData

class RadioButtonsViewDataMapper(
    private val selraNoMapper: SelraNoRouter
) : Mapper2<RadioButtonsViewData, RadioButtonsData> {
    override fun executeMapping(type: RadioButtonsData?): RadioButtonsViewData? =
        type?.let {
            RadioButtonsViewData(
                type = it.type,
                label = it.label,
                value = it.value,
                isSelected = it.isSelected,
                name = it.name,
                action = selraNoMapper.executeMapping(it.action),
                className = it.className
            )
        }
}
