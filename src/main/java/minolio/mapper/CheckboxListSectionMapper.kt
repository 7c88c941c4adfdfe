/*
 * Maps a checkbox-list section into view data whose entries come from the generic
 * SectionViewMapper, then prepares those entries for rendering. Each entry that is a
 * CheckBoxComponentVD gets a checkbox style from the "default" widget, has its validators flagged
 * minoLio and is made editable. Other entries pass through untouched. The whole list is then
 * wrapped in a FormGroupComponentVD with the simple dialog style and a group style. Null input
 * yields null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.globalsellmodule.data.entity.section.CheckBoxListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.CheckboxListSectionViewData
import app.mapping.result.Mapper2
import app.mapper.ValidatorItemMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckboxListSectionMapper(
    private val sectionMapper: SectionViewMapper,
    private val validatorsItemMapper: ValidatorItemMapper)
    : Mapper2<CheckboxListSectionViewData, CheckBoxListSectionData> {
    override fun executeMapping(type: CheckBoxListSectionData?): CheckboxListSectionViewData? {
        return type?.let {
            CheckboxListSectionViewData(
                sectionType = it.sectionType,
                validators = it.validators?.mapNotNull { validatorsItemMapper.executeMapping(it) }?.toMutableList(),
                checkboxes = it.checkboxes?.mapNotNull { section -> sectionMapper.executeMapping(section) }
            ).apply {
                // filterIsInstance keeps only the checkbox components but holds the same objects,
                // so the changes below also show in checkboxes and in the form group.
                checkboxes?.filterIsInstance<CheckBoxComponentVD>()?.also {
                    it.onEach {
                        val styles =
                            StylingWidgetID.findByWidgetId("default").run {
                                // Each entry's style is looked up from its own stylingId among the
                                // "default" widget's styles.
                                checkBoxStyle(it.stylingId)
                            }
                        it.composeComponentStyle = styles
                        it.validators?.onEach {validatorItem ->
                            validatorItem?.isMinoLio = true
                        }
                        // Forced editable, whatever the section mapper set.
                        it.nonEditable = false
                    }
                }

                // The group holds the same checkboxes list, including any entries that are not
                // checkboxes.
                this.composeComponentVD =  FormGroupComponentVD(
                    items = checkboxes
                ).also { formGroup ->
                    val style = StylingWidgetID.findByWidgetId("default").run {
                        // The group style also comes from the "default" widget's styles.
                        groupMelreTraStyle(
                            composeComponentVD?.stylingId)
                    }
                    formGroup.dialogStylingId = DialogStyleId.SIMPLE.id
                    formGroup.composeComponentStyle = style
                }
            }
        }
    }
}
