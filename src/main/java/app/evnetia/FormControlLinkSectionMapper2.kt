/*
 * Maps form link section data to view data, passing the action through the settable
 * actionViewMapper and copying id, section type and left icon. Null input gives null, and no
 * Compose component is built here.
 */
package app.evnetia

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlLinkSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlLinkSectionMapper2 : Mapper2<FormControlLinkSectionVD, FormControlLinkSectionData> {

    /**
     * Left null until assigned; while it is unset every mapped action is null.
     */
    var actionViewMapper: SelraNoMapper? = null

    override fun executeMapping(type: FormControlLinkSectionData?): FormControlLinkSectionVD? {
        return type?.let {
            FormControlLinkSectionVD(
                sectionType = it.sectionType,
                id = it.id,
                action = actionViewMapper?.executeMapping(it.action),
                iconLeft = it.iconLeft
            )
        }
    }
}
