/*
 * Turns a group of select lists into a single Compose group component. Each select list is mapped
 * through SectionViewMapper. The checkbox components among the results are then styled and have
 * their validators flagged, and they are wrapped in a GroupMelreTraComponentVD labelled by the
 * group label. That group component then becomes the section's composeComponentVD. The same
 * checkbox objects are mutated in place, so their styling and validator flags carry into the
 * group's checkList.
 */
package app.mapper

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import minolio.mapper.SectionViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlSelectListGroupSectionMapper(private val sectionMapper: SectionViewMapper) :
    BaseMapper<FormControlSelectListGroupSectionViewData, FormControlSelectListGroupSectionData> {

    override fun executeMapping(type: FormControlSelectListGroupSectionData?): FormControlSelectListGroupSectionViewData? {
        return type?.let {
            // mapNotNull removes any select list that SectionViewMapper maps to null. A null
            // selectLists field leaves selectList null, and then checkList is null too.
            val formControlSelectListGroupSectionViewData = FormControlSelectListGroupSectionViewData(
                selectList = it.selectLists?.mapNotNull { selectList ->
                    sectionMapper.executeMapping(
                        selectList
                    )
                },
                groupLabel = it.groupLabel,
            )

            // Only CheckBoxComponentVD instances pass the filter; other component types are left
            // out of the group entirely. For example, three select lists that map to two
            // checkboxes and one other component give a checkList of two.
            val validSelectListItems = formControlSelectListGroupSectionViewData.selectList
                ?.mapNotNull { selectList -> selectList?.composeComponentVD }
                ?.filterIsInstance<CheckBoxComponentVD>()

            //Styling
            validSelectListItems?.forEach { scheduleTest->
                scheduleTest.composeComponentStyle = StylingWidgetID.from("default").checkBoxStyle(scheduleTest.stylingId)
                // Every validator of each checkbox in the group is marked minoLio, and null
                // validators are skipped.
                scheduleTest.validators?.forEach {validatorItem->
                    validatorItem?.isMinoLio = true
                }
            }

            //Mapping
            val formControlGroupMelreTraComponentVD = GroupMelreTraComponentVD(
                label = formControlSelectListGroupSectionViewData.groupLabel,
                checkList = validSelectListItems,
                value = formControlSelectListGroupSectionViewData.groupLabel
            )

            // The style is resolved from the section's current component before it is replaced
            val groupMelreTraStyle = StylingWidgetID.from("default").groupMelreTraStyle(formControlSelectListGroupSectionViewData.composeComponentVD?.stylingId)
            // The group always uses the simple dialog style id. The group label also serves as the
            // group's value.
            formControlGroupMelreTraComponentVD.dialogStylingId = DialogStyleId.SIMPLE.id
            // The style resolved above is applied only now, after the group object exists.
            formControlGroupMelreTraComponentVD.composeComponentStyle = groupMelreTraStyle
            formControlSelectListGroupSectionViewData.composeComponentVD = formControlGroupMelreTraComponentVD

            formControlSelectListGroupSectionViewData
        }
    }
}
