/*
 * Turns a parsed form control into a ControlVD and attaches the matching compose component. Common
 * fields are copied first. A when on the concrete data subclass then fills the type-specific
 * fields and builds a text-field, check-box or button component from them. Sub-titles go through
 * ValueVDMapper once, and the check-box branch reuses those mapped values.
 */
package au.com.sollatra.bellobasemodule.viewdata.controlForm

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.ControlData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls.ButtonTypeData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls.CheckBoxTypeData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls.TextAreaTypeData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.controls.TextBoxTypeData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.ValueVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

class ControlVDMapper(
        private val selraNoMapper: RenleVanBaseActionMapper,
        private val styleViewDataMapper: StyleViewDataMapper,
        private val valueVDMapper: ValueVDMapper
) : Mapper<ControlVD, ControlData> {

    override fun executeMapping(type: ControlData?): ControlVD? {
        return type?.let {
            // Sub-title entries that ValueVDMapper maps to null stay in the list as nulls, so
            // positions match the source list.
            val controlVD = ControlVD(
                    it.type,
                    it.id,
                    it.label,
                    subTitle = it.subTitle?.map { subtitle -> valueVDMapper.executeMapping(subtitle) }
            )
            // The branch is chosen by runtime subclass, not by the type string. Every branch
            // yields controlVD because apply returns its receiver, and else leaves only the common
            // fields with no component.
            when (it) {
                is TextAreaTypeData -> {
                    controlVD.apply {
                        // The initial text comes from the data object's own textValue, with null
                        // becoming an empty string.
                        lines = it.lines
                        composeComponentVD = (
                            TextFieldComponentVD(
                                value = it.textValue.orEmpty(),
                                lines = it.lines
                            )
                        )
                    }
                }

                is TextBoxTypeData -> {
                    controlVD.apply {
                        keyboardType = it.keyboardType
                        validateMsg = it.validateMsg
                        validateRegEx = it.validateRegEx
                        // This runs after the three assignments above, so the component and its
                        // single validator see the copied keyboard type, pattern and message.
                        // textValue on the new ControlVD is still null here, so the field starts
                        // empty.
                        composeComponentVD = (
                            TextFieldComponentVD(
                                label = controlVD.label,
                                value = controlVD.textValue.orEmpty(),
                                keyboardType = keyboardType,
                                validators = listOf(
                                    ValidatorItem(
                                        controlVD.validateRegEx,
                                        controlVD.validateMsg,
                                        controlVD.id
                                    )
                                )
                            )
                        )
                    }
                }

                is CheckBoxTypeData -> {
                    controlVD.apply {
                        value = it.value
                        tooltipText = it.tooltipText
                        tooltipStyle = it.tooltipStyle
                        val subTitles = mutableListOf<TextValueComponentVD>()
                        // Here it is the already-mapped sub-title list; a null entry yields a
                        // component whose copied fields are null.
                        controlVD.subTitle?.let {
                            // A null sub-title type becomes the string "null" before
                            // FontType.from, and a null lookup leaves textStyle null; otherwise
                            // the text is justified.
                            subTitles.addAll(it.map { subtitle ->
                                TextValueComponentVD(
                                    value = subtitle?.value,
                                    type = subtitle?.type,
                                    action = subtitle?.action,
                                    className = subtitle?.className,
                                    stylingId = subtitle?.stylingId,
                                    textStyle = FontType.from(subtitle?.type.toString())?.let { fontType ->
                                        TextStyling(
                                            fontType = fontType,
                                            textAlign = TextAlignment.Justify
                                        )
                                    }
                                )
                            })
                        }
                        // Outside the inner let, it is the CheckBoxTypeData again, so label and
                        // checked come from the data, and a missing sub-title list gives an empty
                        // list.
                        composeComponentVD = (CheckBoxComponentVD(label = it.label,
                                checked = it.value,
                                subTitle = subTitles))
                    }
                }

                is ButtonTypeData -> {
                    controlVD.apply {
                        action = selraNoMapper.executeMapping(it.action)
                        style = styleViewDataMapper.executeMapping(it.style)
                        // action is the property assigned just above, so the component carries the
                        // mapped action; building it first would capture null.
                        composeComponentVD = (ButtonComponentVD(title = it.label, selraNo = action))
                    }
                }
                else -> controlVD
            }
        }
    }
}
