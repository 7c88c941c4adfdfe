/*
 * Maps text box section data to view data, running each validator through the injected
 * ValidatorsItemMapper, then builds a Compose text field from the finished view data. The field
 * reads every value back from the view data rather than from the input, so the view data and the
 * component agree on label, keyboard type, unit and editability. Unlike the select control mapper,
 * this one does not touch the validators' minoLio flag.
 */
package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlTextBoxSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlTextBoxSectionMapper2(
    private val validatorsItemMapper: ValidatorsItemMapper
) : Mapper2<FormControlTextBoxSectionVD, FormControlTextBoxSectionData> {

    /**
     * Null input maps to null. A null validators list stays null, and validators that map to null
     * are dropped. The text field shares the view data's validators list and gets empty
     * strings for a null placeholder or value.
     */
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionVD? {
        return type?.let {
            // Validators become a mutable list. Because the text field receives that same list,
            // adding or removing a validator later through either object changes both.
            FormControlTextBoxSectionVD(
                sectionType = it.sectionType,
                label = it.label,
                validators = it.validators?.mapNotNull { validatorItem ->
                    validatorsItemMapper.executeMapping(validatorItem)
                }?.toMutableList(),
                errors = it.errors,
                submitKey = it.submitKey,
                randomId = it.randomId,
                textBoxId = it.textBoxId,
                placeholder = it.placeholder,
                keyboardType = it.keyboardType,
                unitPosition = it.unitPosition,
                showHelpLink = it.showHelpLink,
                nonEditable = it.nonEditable,
                value = it.value,
                unit = it.unit
            ).also { vd ->
                vd.composeComponentVD = TextFieldComponentVD(
                    label = vd.label,
                    placeholder = vd.placeholder ?: "",
                    keyboardType = vd.keyboardType,
                    unitPosition = vd.unitPosition,
                    unitText = vd.unit,
                    showHelpLink = vd.showHelpLink,
                    nonEditable = vd.nonEditable,
                    validators = vd.validators,
                    value = vd.value ?: ""
                )
            }
        }
    }
}
