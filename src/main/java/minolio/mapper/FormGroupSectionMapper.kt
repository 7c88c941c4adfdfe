/*
 * Converts a form group section into view data. A select group's fields are first folded into one
 * select-list entry. Each field then goes through the injected SectionViewMapper, and the mapped
 * list is wrapped in a FormGroupComponentVD. A null sectionType never matches the select group
 * type, so those fields are mapped as they are.
 */
package minolio.mapper

import android.content.Context
import app.injection.MinoLioStrings
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormGroupSectionMapper(
        private val sectionMapper: SectionViewMapper
): Mapper2<FormGroupSectionViewData, FormGroupSectionData> {

    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData?{
        return type?.run {

            // A select group gets its fields wrapped in a single select-list group
            if (sectionType?.equals(
                            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELECT_GROUP.type,
                            ignoreCase = true) == true) {
                // getContext may give null. The group label is then null and the mapping still
                // goes on.
                val context: Context? = AppContextProvider.getContext()
                // This assigns to the input object's own fields, so the caller's data keeps the
                // wrapped list after the call. The old fields become selectLists, with the help
                // link hidden.
                fields = listOf(FormControlSelectListGroupSectionData(groupLabel = context?.getString(MinoLioStrings.SMART_VALUATION_SELECTED), selectLists = this.fields, showHelpLink = false))
            }

            FormGroupSectionViewData(
                    fields = fields?.mapNotNull { section -> sectionMapper.executeMapping(section) }?.toList(),
                    sectionType = sectionType).apply {
                // Inside apply, this.fields is the mapped view-data list, not the input's. Fields
                // the section mapper maps to null are left out of both the view data and the
                // component.
                composeComponentVD = FormGroupComponentVD(this.fields)
            }
        }
    }
}
