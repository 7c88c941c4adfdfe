/*
 * Maps a form text box section record to view data, converting its validators with the injected
 * validator mapper. It then attaches a text field compose component built from the mapped values.
 * The result is held in fm and returned as the value of let.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlTextBoxSectionVD

class FormControlTextBoxSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper
) : Mapper<FormControlTextBoxSectionVD?, FormControlTextBoxSectionData?> {
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionVD? {
        return type?.let {
            // Validators mapping to null are dropped, and a null list stays null; arguments are
            // positional, so their order must follow the view data constructor.
            val fm = FormControlTextBoxSectionVD(
                type.sectionType,
                type.label,
                type.validators?.mapNotNull { validatorsItemMapper.executeMapping(it) }?.toMutableList(),
                type.errors,
                type.submitKey,
                type.randomId,
                type.textBoxId,
                type.placeholder,
                type.keyboardType,
                type.unitPosition,
                type.showHelpLink,
                type.nonEditable,
                type.unit,
            ).also {
                // Placeholder and value default to empty strings when null; value is read from the
                // freshly built view data, not from the record.
                it.composeComponentVD = TextFieldComponentVD(
                    label = it.label,
                    placeholder = it.placeholder ?: "",
                    keyboardType = it.keyboardType,
                    unitPosition = it.unitPosition,
                    unitText = it.unit,
                    showHelpLink = it.showHelpLink,
                    nonEditable = it.nonEditable,
                    validators = it.validators,
                    value = it.value ?: ""
                )
            }


            fm
        }
    }
}
