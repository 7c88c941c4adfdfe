/*
 * Maps a form group's data to view data by sending each control through the settable
 * sectionMapper, then wraps the resulting list in a group component.
 */
package app.evnetia

import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.FormGroupSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormGroupSectionMapper : Mapper2<FormGroupSectionViewData, FormGroupSectionData> {

    /**
     * While this is unset every control maps to null and is dropped, so a group that has controls
     * yields an empty list rather than null.
     */
    var sectionMapper: SectionViewDataMapper? = null

    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData? {
        return type?.let {
            FormGroupSectionViewData(
                sectionType = it.sectionType,
                controls = it.controls?.mapNotNull {
                    sectionMapper?.executeMapping(it)
                }
            ).also { vd ->
                vd.composeComponentVD = FormGroupSectionComponentVD(
                    items = vd.controls
                )
            }
        }
    }
}
