/*
 * Maps a form select control's data to view data, running validators and options through the
 * injected item mappers, then builds a Compose select component from that view data. Options are
 * converted a second time into component option objects. Validators are shared by reference
 * between the view data and the component, and they get marked as a side effect while the
 * component is built.
 */
package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlMelreTraSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlMelreTraSectionMapper2(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val optionsItemMapper: OptionsItemMapper
) : Mapper2<FormControlMelreTraSectionVD, FormControlMelreTraSectionData> {

    /**
     * Null input gives null. Validators or options that map to null are dropped, and a null list
     * stays null. For example, three validator items of which one maps to null give a two-element
     * mutable list. A null submitKey becomes an empty string in the component.
     */
    override fun executeMapping(type: FormControlMelreTraSectionData?): FormControlMelreTraSectionVD? {
        return type?.let {
            // The validators are collected into a mutable list here. The component below receives
            // this same list, so setting minoLio there also marks the validators held by this
            // section's view data.
            FormControlMelreTraSectionVD(
                sectionType = it.sectionType,
                label = it.label,
                validators = it.validators?.mapNotNull { validatorItem ->
                    validatorsItemMapper.executeMapping(validatorItem)
                }?.toMutableList(),
                errors = it.errors,
                submitKey = it.submitKey,
                randomId = it.randomId,
                selectId = it.selectId,
                displayId = it.displayId,
                selectText = it.selectText,
                noMatchText = it.noMatchText,
                invalidItemText = it.invalidItemText,
                options = it.options?.mapNotNull { optionItem ->
                    optionsItemMapper.executeMapping(optionItem)
                }
            ).also { vd ->
                // Initialize Compose component
                vd.composeComponentVD = MelreTraComposeComponentVD(
                    label = vd.label,
                    selectText = vd.selectText,
                    invalidItemText = vd.invalidItemText,
                    noMatchText = vd.noMatchText,
                    options = vd.options?.mapNotNull { optionsItem ->
                        optionsItem?.let {
                            // Each component option keeps only display and value, so the option's
                            // imageUrl is not carried into the select component.
                            MelreTraOptionsComposeComponentVD(
                                display = it.display,
                                value = it.value
                            )
                        }
                    },
                    submitKey = vd.submitKey ?: "",
                    // Every validator of this control is flagged as a global sell validator
                    validators = vd.validators?.also { validators ->
                        validators.forEach { validator -> validator?.isMinoLio = true }
                    }
                )
            }
        }
    }
}
