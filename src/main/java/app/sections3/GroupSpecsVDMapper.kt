package app.sections3

import jaldador.JaldaDorMapper
import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.GroupSpecsVD
import specs.GroupSpecsData

class GroupSpecsVDMapper(
        private val sectionGroupVDMapper: SectionGroupVDMapper,
        private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<GroupSpecsVD, GroupSpecsData> {
    /**
     * Passed to sectionGroupVDMapper on each call, so it must be set before executeMapping for
     * nested sections to be mapped.
     */
    private var parent: SectionViewDataMapper? = null

    override fun executeMapping(type: GroupSpecsData?): GroupSpecsVD? {
        // Hand the section mapper down before mapping the nested groups
        sectionGroupVDMapper.setParent(parent)

        return type?.let {
            // Group entries and ad sections that mapped to null are dropped.
            GroupSpecsVD(it.title,
                    it.sectionGroups?.mapNotNull(sectionGroupVDMapper::executeMapping),
                    it.adSections?.mapNotNull(jaldaDorVDMapper::executeMapping))
        }
    }

    fun setParent(parent: SectionViewDataMapper?) {
        this.parent = parent
    }
}
