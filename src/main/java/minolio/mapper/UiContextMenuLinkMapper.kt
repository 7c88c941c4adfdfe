/*
 * Maps context menu link data into view data by copying the section type and form flag and mapping
 * each menu item through the base control mapper. A null input returns null, and no compose
 * component is set.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData
import controlmapper.BaseControlMapper

class UiContextMenuLinkMapper(private val controlMapper: BaseControlMapper) :
    Mapper2<UiContextMenuLinkViewData, UiContextMenuLinkData> {

    override fun executeMapping(type: UiContextMenuLinkData?): UiContextMenuLinkViewData? {
        var uiContextMenuLink: UiContextMenuLinkViewData? = null
        type?.let {
            val key = it.sectionType
            val canEdit = it.isFormSection
            // Items the control mapper returns null for are dropped, so fewer menu entries may
            // show than were sent. A null list stays null.
            val itemList = it.itemList?.mapNotNull(controlMapper::executeMapping)
            
            uiContextMenuLink = UiContextMenuLinkViewData(key, canEdit, itemList)
        }
        return uiContextMenuLink
    }
}
