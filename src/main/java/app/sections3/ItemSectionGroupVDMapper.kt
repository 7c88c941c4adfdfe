/*
 * Converts item section group data into view data by copying its title, subtitle, description and
 * link and mapping its sections and ad sections, with any that map to null left out. Sections go
 * through the parent section mapper, which SectionGroupVDMapper passes in before each call, so
 * that call order decides whether sections appear.
 */
package app.sections3

import jaldador.JaldaDorMapper
import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.ItemSectionGroupVD
import specs.ItemSectionGroupData

class ItemSectionGroupVDMapper(
        private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<ItemSectionGroupVD, ItemSectionGroupData> {
    /**
     * Starts out null, so a non-null sections list maps to an empty list rather than to null until
     * setParent is called.
     */
    private var parent: SectionViewDataMapper? = null

    override fun executeMapping(type: ItemSectionGroupData?): ItemSectionGroupVD? {
        return type?.let {
            ItemSectionGroupVD(it.title,
                    it.subtitle,
                    it.description,
                    it.link,
                    // Sections are skipped while no section mapper has been set
                    it.sections?.mapNotNull { section -> parent?.executeMapping(section) },
                    it.adSections?.mapNotNull(jaldaDorVDMapper::executeMapping))
        }
    }

    fun setParent(parent: SectionViewDataMapper?) {
        this.parent = parent
    }
}
