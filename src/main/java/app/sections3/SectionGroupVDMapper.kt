/*
 * Converts section group data into view data, mapping item section groups and ad sections and
 * dropping entries that map to null. Each call first passes the stored parent section mapper down
 * to the item group mapper. That is why setParent has to run before executeMapping if item
 * sections are to be mapped.
 */
package app.sections3

import jaldador.JaldaDorMapper
import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SectionGroupVD
import specs.SectionGroupData

class SectionGroupVDMapper(
        private val itemSectionGroupVDMapper: ItemSectionGroupVDMapper,
        private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<SectionGroupVD, SectionGroupData> {
    private var parent: SectionViewDataMapper? = null

    override fun executeMapping(type: SectionGroupData?): SectionGroupVD? {
        // Hand the section mapper down before mapping the nested item groups
        itemSectionGroupVDMapper.setParent(parent)

        return type?.let {
            SectionGroupVD(it.title,
                    it.itemSectionGroups?.mapNotNull(itemSectionGroupVDMapper::executeMapping),
                    it.adSections?.mapNotNull(jaldaDorVDMapper::executeMapping))
        }
    }

    /**
     * This only stores the mapper, and the item group mapper sees it at the next executeMapping.
     */
    fun setParent(parent: SectionViewDataMapper?) {
        this.parent = parent
    }
}
