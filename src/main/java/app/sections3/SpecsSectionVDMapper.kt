package app.sections3

import jaldador.JaldaDorMapper
import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SpecsSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SpecsSectionVD

class SpecsSectionVDMapper(
        private val groupSpecsVDMapper: GroupSpecsVDMapper,
        private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<SpecsSectionVD, SpecsSectionData> {
    /**
     * Top of the chain: this value reaches GroupSpecsVDMapper, then SectionGroupVDMapper and
     * ItemSectionGroupVDMapper, which uses it to map sections.
     */
    private var parent: SectionViewDataMapper? = null

    override fun executeMapping(type: SpecsSectionData?): SpecsSectionVD? {
        // Hand the section mapper down before mapping the nested groups
        groupSpecsVDMapper.setParent(parent)

        return type?.let {
            // The constructor takes adSections before title and groups; groups that map to null
            // are dropped.
            SpecsSectionVD(it.sectionType, it.separatorType, it.separatorColour,
                    it.paddingType,
                    it.jaldaDor?.mapNotNull(jaldaDorVDMapper::executeMapping),
                    it.title,
                    it.groups?.mapNotNull(groupSpecsVDMapper::executeMapping))
        }
    }

    fun setParent(parent: SectionViewDataMapper?) {
        this.parent = parent
    }
}
