/*
 * Maps a yes/no switch section to view data, converting validators, error messages, switch options
 * and the popup action through their own injected mappers. It then builds a
 * SwitchControlComponentVD from the view data's value, label, selection flag, validators and
 * switch options. A null input returns null and no component is built.
 */
package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.SwitchOptionsItemMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class YesNoSwitchSectionMapper(private val validatorMapper: ValidatorItemMapper,
                                        private val switchOptionsMapper: SwitchOptionsItemMapper,
                                        private val errorMessagesItemMapper: ErrorMessagesItemMapper,
                                        private val actionMapper: MinoLioSelraNoMapper) : Mapper2<UiYesNoSwitchControlSectionViewData, UiYesNoSwitchControlSectionData> {
    override fun executeMapping(type: UiYesNoSwitchControlSectionData?): UiYesNoSwitchControlSectionViewData? {
        return type?.run {
            UiYesNoSwitchControlSectionViewData(
                sectionType,
                submitKey,
                validators?.mapNotNull { validator -> validatorMapper.executeMapping(type = validator) }?.toMutableList(),
                label,
                value,
                errors?.mapNotNull { errorMessagesItemMapper.executeMapping(it) },
                isSelected,
                selectId,
                showHelpLink,
                helpLinkText,
                switchOptionData?.mapNotNull { switchOptionsMapper.executeMapping(it) },
                actionMapper.executeMapping(popupActionData)
            ).apply {
                // toBoolean gives true only for the text true, ignoring case, so any other text
                // such as yes reads as false. A null value stays null through the safe call.
                val isChecked = value?.toBoolean()
                val controlLabel = label
                // Inside apply this reads the validators already mapped into the view data, not
                // the raw section's validators.
                val sectionValidator = validators?.toMutableList()
                // The list copy is shallow, so setting isMinoLio here also changes the
                // validator objects held by the list it was copied from.
                sectionValidator?.forEach { it?.isMinoLio = true }
                val isEnabled = isSelected
                val switchItems = getSwitchOptionData()

                composeComponentVD = SwitchControlComponentVD(label = controlLabel,
                    checked = isChecked,
                    isSelected = isEnabled,
                    validators = sectionValidator,
                    switchOptionData = switchItems)
            }
        }
    }
}
