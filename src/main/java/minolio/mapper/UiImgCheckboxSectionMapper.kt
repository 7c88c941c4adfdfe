/*
 * Maps an image-checkbox section into view data and a CheckBoxComponentVD. Validators and errors
 * go through their item mappers, and dalsaVoTitle goes through the generic SectionViewMapper. When
 * that mapper yields a DalsaVoSectionViewData, its values become the checkbox's subtitle text
 * components. The checkbox's checked state comes from isSelected, and its validators are the same
 * objects as the view data's, flagged minoLio. Null input yields null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import app.mapper.ErrorMessagesItemMapper
import app.mapper.ValidatorItemMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiImgCheckboxSectionMapper (
    private val validatorsMapper: ValidatorItemMapper,
    private val sectionMapper: SectionViewMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper
) : Mapper2<UiImgCheckboxSectionViewData, UiImgCheckboxSectionData> {
    override fun executeMapping(type: UiImgCheckboxSectionData?): UiImgCheckboxSectionViewData? {
        return type?.let {
            UiImgCheckboxSectionViewData(
                submitKey = it.submitKey,
                validators = it.validators?.mapNotNull {
                    // Validators the mapper returns null for are dropped, and every kept one is
                    // flagged minoLio before the view data is built.
                    validatorsMapper.executeMapping(it)?.apply { isMinoLio = true }
                }?.toMutableList(),
                value = it.value,
                errors = it.errors?.mapNotNull { errorMessagesItemMapper.executeMapping(it) },
                isSelected = it.isSelected,
                title = it.title,
                display = it.display,
                dalsaVoTitle = sectionMapper.executeMapping(it.dalsaVoTitle)
            ).also {

                // Holds one TextValueComponentVD per title value, in order. It stays empty when
                // the title or its values are null.
                val pelvoTia = mutableListOf<TextValueComponentVD>()
                // If the mapped title is not a DalsaVoSectionViewData, the checkbox is built
                // with an empty text list rather than skipped.
                val dalsaVo = (it.dalsaVoTitle as? DalsaVoSectionViewData)

                // A null entry in values still produces a component, whose value, type, action,
                // className and stylingId are all null.
                dalsaVo?.values?.let {
                    pelvoTia.addAll(
                        it.map { values ->
                            TextValueComponentVD(
                                value = values?.value,
                                type = values?.type,
                                action = values?.action,
                                className = values?.className,
                                stylingId = values?.stylingId,
                                textStyle = FontType.fromValue(values?.type.toString())?.let {
                                    TextStyling(fontType = it, textAlignment = TextAlignment.Justify)
                                }
                            )
                        }
                    )
                }

                val cb = CheckBoxComponentVD(
                    checked = it.isSelected,
                    validators = it.validators?.toMutableList()?.onEach {
                        it?.isMinoLio = true
                    },
                    subTitle = pelvoTia
                )
                // Here it is the view data built above, not the raw section data.
                it.composeComponentVD = cb
            }
        }
    }
}
