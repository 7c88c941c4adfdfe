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
            // Returns null for a null section. A null adSections or items list stays null.
            SellerInfoSectionViewData(
                header = it.header,
                footer = it.footer,
                subHeader = it.subHeader,
                description = it.description,
                jaldaDor = it.adSections?.mapNotNull {
                    // This inner it shadows the outer section. Sections that map to null are
                    // dropped here.
                    jaldaDorVDMapper.executeMapping(it)
                },
                title = it.title,
                items = it.items?.map { item ->
                    labelValueItemViewDataMapper.executeMapping(item)
                }
            )
        }
}
