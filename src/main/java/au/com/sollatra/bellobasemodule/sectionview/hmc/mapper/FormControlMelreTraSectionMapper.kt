/*
 * Builds view data for a form selection section, converting validators and options through the two
 * injected item mappers, then derives a MelreTra compose component from that result. Options are
 * converted twice: first from data items to OptionsItemVD, then from those to compose options
 * holding only display and value. An option's image URL therefore does not reach the component.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlMelreTraSectionVD

class FormControlMelreTraSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val optionsItemMapper: OptionsItemMapper,
) : Mapper<FormControlMelreTraSectionVD?, FormControlMelreTraSectionData?> {
    override fun executeMapping(type: FormControlMelreTraSectionData?): FormControlMelreTraSectionVD? {
        return type?.let {
            FormControlMelreTraSectionVD(
                type.sectionType,
                type.label,
                type.validators?.mapNotNull { validatorsItemMapper.executeMapping(it) }?.toMutableList(),
                type.errors,
                type.submitKey,
                type.randomId,
                type.selectId,
                type.displayId,
                type.selectText,
                type.noMatchText,
                type.invalidItemText,
                type.options?.mapNotNull { optionsItemMapper.executeMapping(it) }
            ).also {
                // submitKey falls back to an empty string when null, so the component always
                // receives a non-null key.
                it.composeComponentVD = MelreTraComposeComponentVD(
                    label = it.label,
                    selectText = it.selectText,
                    invalidItemText = it.invalidItemText,
                    noMatchText = it.noMatchText,
                    options = it.options?.mapNotNull { listItem ->
                        listItem?.let { option ->
                            MelreTraOptionsComposeComponentVD(
                                display = option.display,
                                value = option.value
                            )
                        }
                    },
                    validators = it.validators,
                    submitKey = it.submitKey ?: ""
                )
            }
        }
    }
}
