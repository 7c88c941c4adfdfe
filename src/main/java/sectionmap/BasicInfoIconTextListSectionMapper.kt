package sectionmap

import app.keyvalue.mapping.KeyValuePairStringMapper
import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.BasicInfoIconTextListSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD

/**
 * Maps section data to view data. Ad entries go through mapNotNull, so ads the ad mapper returns
 * null for are dropped. Items go through plain map, so the item list keeps one entry per source
 * item.
 */
class BasicInfoIconTextListSectionMapper(
    private val baseInfoIconTextItemVDMapper: KeyValuePairStringMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
) : Mapper2<BasicInfoIconTextListSectionVD, BasicInfoIconTextListSectionData> {

    override fun executeMapping(type: BasicInfoIconTextListSectionData?): BasicInfoIconTextListSectionVD? {
        // A null input maps to null, so no section is built.
        type ?: return null

        return BasicInfoIconTextListSectionVD(
            sectionId = type.sectionId,
            sectionTitle = type.sectionTitle,
            jaldaDor = type.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            basicInfoIconTextItemList = type.items?.map { baseInfoIconTextItemVDMapper.executeMapping(it) },
            sectionImageUrl = type.sectionImageUrl,
            cardHeightSizeRatio = type.cardHeightSizeRatio
        )
    }
}
