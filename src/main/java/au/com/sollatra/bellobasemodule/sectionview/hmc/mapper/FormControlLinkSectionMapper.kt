/*
 * Maps a form link section record to its view data, converting its action through an optionally
 * assigned action mapper. Unlike the button mapper, it attaches no compose component.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlLinkSectionVD

class FormControlLinkSectionMapper() : Mapper<FormControlLinkSectionVD?, FormControlLinkSectionData?> {
    /**
     * Left null unless assigned, in which case the action argument passed to the view data is
     * null.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null
    override fun executeMapping(type: FormControlLinkSectionData?): FormControlLinkSectionVD? {
        return type?.let {
            FormControlLinkSectionVD(
                it.sectionType,
                it.id,
                baseRetailActionMapper?.executeMapping(type.action),
                it.iconLeft,
            )
        }
    }
}
