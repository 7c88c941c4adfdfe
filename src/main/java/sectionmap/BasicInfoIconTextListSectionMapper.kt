package sectionmap

import app.keyvalue.mapping.KeyValuePairStringMapper
import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.BasicInfoIconTextListSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD

/**
 * Maps section data to view data. Ad entries go through mapNotNull, so ads the ad mapper returns
 * null for are dropped. Items go through mapNotNull too, so items that map to null are dropped.
 */
class BasicInfoIconTextListSectionMapper(
    private val baseInfoIconTextItemVDMapper: KeyValuePairStringMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
) : Mapper2<BasicInfoIconTextListSectionVD, BasicInfoIconTextListSectionData> {

    override fun executeMapping(type: BasicInfoIconTextListSectionData?): BasicInfoIconTextListSectionVD? {
        // A null input maps to null, so no section is built.
        type ?: return null

        return BasicInfoIconTextListSectionVD(
            sectionType = type.sectionType,
            separatorType = type.separatorType,
            impressionTrackings = type.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            listBasicIconTextItem = type.items?.mapNotNull { baseInfoIconTextItemVDMapper.executeMapping(it) },
            separatorColour = type.separatorColour,
            paddingType = type.paddingType
        )
    }
}
