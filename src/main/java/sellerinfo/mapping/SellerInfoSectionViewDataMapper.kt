/*
 * Builds seller info section view data from the section model, copying the layout fields and title
 * as they are. Impression trackings come from jaldaDor through jaldaDorVDMapper, and items come
 * through labelValueItemViewDataMapper, one element at a time.
 */
package sellerinfo.mapping

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SellerInfoSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.SellerInfoSectionViewData

class SellerInfoSectionViewDataMapper(
    private val labelValueItemViewDataMapper: LabelValueItemViewDataMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) :
    Mapper2<SellerInfoSectionViewData, SellerInfoSectionData> {

    override fun executeMapping(type: SellerInfoSectionData?): SellerInfoSectionViewData? =
        type?.let {
            // Returns null for a null section. A null jaldaDor or items list stays null.
            SellerInfoSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                impressionTrackings = it.jaldaDor?.mapNotNull {
                    // This it is each jaldaDor entry, shadowing the section. Entries the mapper
                    // returns null for are dropped, as are unmappable items below. Four items with
                    // one unmappable leave three in itemsSellInfo.
                    jaldaDorVDMapper.executeMapping(it)
                },
                title = it.title,
                itemsSellInfo = it.items?.mapNotNull { item ->
                    labelValueItemViewDataMapper.executeMapping(item)
                }
            )
        }
}
