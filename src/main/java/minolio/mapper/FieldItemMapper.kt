/*
 * Turns one form field section from the data layer into view data, then builds a text field
 * component for it from the field's textbox. executeMapping first copies each section property or
 * hands it to the injected mappers: nested sections go through SectionViewMapper and actions
 * through MinoLioSelraNoMapper. It then overwrites the submit key with the textbox's and flags the
 * textbox validators. Next it reads label, placeholder, keyboard type, unit, value and editability
 * from the mapped textbox to fill the TextFieldComponentVD stored on the view data. A null section
 * yields null without calling any mapper.
 */
package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.OptionMapper
import app.mapper.StylePropMapper
import app.mapper.SwitchOptionsItemMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.globalsellmodule.data.entity.section.FieldsItemSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldItemBaseViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import minolio.action.mapper.MinoLioSelraNoMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Keeps no state of its own besides the injected mappers, and each call builds new view data.
 */
@Instrumented
class FieldItemMapper constructor(private val actionMapper: MinoLioSelraNoMapper,
                                          private val stylePropMapper: StylePropMapper,
                                          private val validatorsItemMapper: ValidatorItemMapper,
                                          private val errorMessagesItemMapper: ErrorMessagesItemMapper,
                                          private val switchOptionsItemMapper: SwitchOptionsItemMapper,
                                          private val optionMapper: OptionMapper,
                                          private val sectionMapper: SectionViewMapper,
                                          private val formControlTextBoxMapper: TextBoxSectionMapper) : Mapper2<FieldItemBaseViewData, FieldsItemSectionData> {
    /**
     * Returns null for a null section; otherwise the view data always carries a
     * TextFieldComponentVD, even when the textbox is missing and every derived value is null or
     * defaulted.
     */
    override fun executeMapping(type: FieldsItemSectionData?): FieldItemBaseViewData? {
        // Each nested field is mapped independently: a null nested value is handed to its mapper
        // as is, and list fields stay null when the source list is null.
        type?.let {

            // The textbox is mapped only when it is a FormControlTextBoxSectionData, otherwise the
            // mapper gets null. Suburbs, errors, error messages, select lists, switch options,
            // validators and options drop null entries.
            val fieldItem = FieldsItemSectionViewData(
                sectionType = it.sectionType,
                action = actionMapper.executeMapping(it.action),
                label = it.label,
                value = it.value,
                submitKey = it.submitKey,
                selectedText = it.selectedText,
                allValues = it.allValues,
                title = it.title,
                styleProp = stylePropMapper.executeMapping(it.styleProp),
                textBox = formControlTextBoxMapper.executeMapping(
                    it.textbox as? FormControlTextBoxSectionData
                ),
                advertId = it.advertId,
                suburbs = it.suburbs?.mapNotNullTo(mutableListOf()) { item -> item },
                selectId = it.selectId,
                invalidPostCode = it.invalidPostCode,
                lookupUrl = it.lookupUrl,
                validators = it.validators?.mapNotNull { item ->
                    validatorsItemMapper.executeMapping(
                        item
                    )
                }?.toList(),
                postcode = it.postcode,
                placeholderText = it.placeholderText,
                errors = it.errors?.mapNotNullTo(mutableListOf()) { item ->
                    errorMessagesItemMapper.executeMapping(
                        item
                    )
                },
                quameTor = sectionMapper.executeMapping(it.quameTor),
                errorMessages = it.errorMessages?.mapNotNullTo(mutableListOf()) { item ->
                    errorMessagesItemMapper.executeMapping(
                        item
                    )
                },
                regMonth = sectionMapper.executeMapping(it.regMonth),
                regYear = sectionMapper.executeMapping(it.regYear),
                registrationNumber = sectionMapper.executeMapping(
                    it.registrationNumber
                ),
                isRegistered = sectionMapper.executeMapping(it.isRegistered),
                vin = sectionMapper.executeMapping(it.vin),
                displayValue = it.displayValue,
                groupHelpLinkText = it.groupHelpLinkText,
                groupLabel = it.groupLabel,
                showHelpLink = it.showHelpLink,
                popupActionData = actionMapper.executeMapping(it.popupActionData),
                isHorizontal = it.isHorizontal,
                selectLists = it.selectLists?.mapNotNullTo(mutableListOf()) { item ->
                    sectionMapper.executeMapping(item)
                },
                editPage = sectionMapper.executeMapping(it.editPage),
                nonEditable = it.nonEditable,
                keyboardType = it.keyboardType,
                unitPosition = it.unitPosition,
                placeholder = it.placeholder,
                helpLinkText = it.helpLinkText,
                switchOptionData = it.switchOptionData?.mapNotNullTo(
                    mutableListOf()
                ) { item -> switchOptionsItemMapper.executeMapping(item) },
                id = it.id,
                maxLength = it.maxLength,
                infoText = it.infoText,
                selectText = it.selectText,
                options = it.options?.mapNotNull { item ->
                    optionMapper.executeMapping(
                        item
                    )
                },
                isSelected = it.isSelected,
                checkboxId = it.checkboxId
            )

            // Replaces the submit key copied from the section with the textbox's, so the submit
            // key ends up null when there is no mapped textbox (absent, or not a
            // FormControlTextBoxSectionData).
            fieldItem.submitKey = fieldItem.textBox?.submitKey

            // Each value below comes from the mapped textbox and is null when there is none; only
            // placeholder and value fall back to an empty string.
            val fieldStyleID: String? = fieldItem.textBox?.stylePropViewData?.controlSizeInGroup
            val label: String? = fieldItem.textBox?.label
            val keyboardType: String? = fieldItem.textBox?.keyboardType
            val placeholder: String = fieldItem.textBox?.placeholder ?: ""
            // toList copies the list but not the validators in it, so setting isMinoLio below
            // changes the same validator objects the textbox holds; null entries are skipped by
            // the safe call.
            val validators = fieldItem.textBox?.validators?.toList()
            validators?.forEach {
                it?.isMinoLio = true
            }
            val fieldValue: String = fieldItem.textBox?.value ?: ""
            val unitText: String? = fieldItem.textBox?.unit
            val unitTextPosition: String? = fieldItem.textBox?.unitPosition
            // The nullable nonEditable flag, which is also missing when there is no textbox, is
            // turned into a plain Boolean by isNonNullTrue.
            val isNonEditable: Boolean = fieldItem.textBox?.nonEditable.isNonNullTrue()
            // Unlike the other values, the description text is taken from the section itself, not
            // from its textbox.
            val infoText: String? = it.infoText

            // The component uses only the textbox's label, placeholder, value and keyboard type,
            // not the section-level ones copied into the view data above.
            fieldItem.composeComponentVD = TextFieldComponentVD(
                stylingId = fieldStyleID,
                label = label,
                placeholder = placeholder,
                keyboardType = keyboardType,
                unitPosition = unitTextPosition,
                unitText = unitText,
                nonEditable = isNonEditable,
                validators = validators,
                value = fieldValue,
                additionalDescription = infoText
            )

            return fieldItem
        }
        return null
    }
}
