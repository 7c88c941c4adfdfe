/*
 * Turns a TagData into a ControlVD. The shared fields are set first: the key becomes type, along
 * with id and label, and subtitles are mapped through the value mapper. The concrete data type
 * then decides which extra fields are copied and which compose component is attached. Text areas
 * get a text field with their line count, text inputs a text field with one regex validator,
 * boolean values a checkbox with styled subtitle texts, and styled components a button whose
 * action comes from the selra number mapper. Any other TagData subtype gets only the shared
 * fields, and no component is set here.
 */
package app.form.mapping

import app.data.form.BooleanValueData
import app.data.form.ComponentStyleData
import app.data.form.TextAreaData
import app.data.form.TextInputData
import app.detail.action.SelraNoMapper
import app.mapper.style.StyleMapper
import app.model2.TagData
import app.sectionview.mapping.ValueMapper
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ControlVDMapper(
    private val selraNoMapper: SelraNoMapper,
    private val styleViewDataMapper: StyleMapper,
    private val valueVDMapper: ValueMapper
) : Mapper2<ControlVD, TagData> {

    /**
     * Null input gives null. A null stringResId leaves subTitle null, and entries the value mapper
     * maps to null are dropped from the list.
     */
    override fun executeMapping(dataModel: TagData?): ControlVD? {
        return dataModel?.let {
            val controlVD = ControlVD(
                type = it.key, id = it.id, label = it.label,
                subTitle = it.stringResId?.mapNotNull { item -> valueVDMapper.executeMapping(item) }
            )
            when (it) {
                is TextAreaData -> {
                    controlVD.lines = it.lines
                    // A missing value becomes an empty string, so the text field always gets text.
                    controlVD.composeComponentVD = TextFieldComponentVD(
                        value = it.value ?: "",
                        lines = it.lines
                    )
                }

                is TextInputData -> {
                    // These are copied onto controlVD first because the validator and text field
                    // below read them back from controlVD.
                    controlVD.keyboardType = it.keyboardType
                    controlVD.validateMsg = it.validateMsg
                    controlVD.validateRegEx = it.validateRegEx

                    // Exactly one validator is added, even when the regex or message is null. It
                    // is keyed by the control id.
                    val listOfValidators = mutableListOf<ValidatorItem>()
                    listOfValidators.add(
                        ValidatorItem(
                            regex = controlVD.validateRegEx,
                            validationMessage = controlVD.validateMsg,
                            key = controlVD.id
                        )
                    )

                    // The value comes from controlVD.textValue, not from the input data; when that
                    // is null the field gets an empty string.
                    controlVD.composeComponentVD = TextFieldComponentVD(
                        label = controlVD.label,
                        keyboardType = controlVD.keyboardType,
                        value = controlVD.textValue ?: "",
                        validators = listOfValidators
                    )
                }

                is BooleanValueData -> {
                    controlVD.value = it.value
                    controlVD.tooltipText = it.tooltipText
                    controlVD.tooltipStyle = it.tooltipStyle
                    val textValueComposeVDs = mutableListOf<TextValueComponentVD>()
                    // Each subtitle entry becomes a text value component, and its type string also
                    // picks the font. When FontType.from finds no match the styling is null;
                    // otherwise the text is justified. A null entry passes the string "null" to
                    // FontType.from.
                    controlVD.subTitle?.let { list ->
                        textValueComposeVDs.addAll(list.map { valueViewData ->
                            TextValueComponentVD(
                                valueViewData?.value,
                                valueViewData?.type,
                                valueViewData?.action,
                                valueViewData?.className,
                                valueViewData?.stylingId,
                                FontType.from("${valueViewData?.type}")?.let { fontType ->
                                    TextStyling(
                                        fontType = fontType,
                                        textAlignment = TextAlignment.Justify,
                                    )
                                }
                            )
                        })
                    }
                    // Label and checked state are taken from the data itself, not from controlVD.
                    controlVD.composeComponentVD = CheckBoxComponentVD(label = it.label,
                        checked = it.value,
                        subTitle = textValueComposeVDs
                    )
                }

                is ComponentStyleData -> {
                    // The mapped action is stored on controlVD and reused as the button's selraNo,
                    // so both hold the same value.
                    controlVD.action = selraNoMapper.executeMapping(it.action)
                    controlVD.style = styleViewDataMapper.executeMapping(it.style)
                    controlVD.composeComponentVD = ButtonComponentVD(
                        title = it.label,
                        selraNo = controlVD.action
                    )
                }

            }
            controlVD
        }
    }

}
