/*
 * Converts the payment page payload into view data by mapping items, the close and next controls
 * and the cart through their mappers. It then adds the mapped items to the view data's form
 * section list.
 */
package app.sell.mapper

import controlmapper.CloseControlMapper
import controlmapper.NextControlMapper
import app.ui.compose.addFormSections
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import minolio.mapper.SectionViewMapper
import minolio.mapper.SellerAdvertCartSectionMapper

class SellerCreateAdPaymentPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val closeControlMapper: CloseControlMapper,
    private val nextControlMapper: NextControlMapper,
    private val sellerAdvertCartMapper: SellerAdvertCartSectionMapper
) : Mapper2<SellerCreateAdPaymentPageViewData, SellerCreateAdPaymentPageData> {
    override fun executeMapping(type: SellerCreateAdPaymentPageData?): SellerCreateAdPaymentPageViewData? {
        // Items mapped to null are dropped, a null item list stays null, and apiUrl is copied
        // unchanged.
        return type?.run {
            SellerCreateAdPaymentPageViewData(
                pageType = pageType,
                isFormSection = isFormSection,
                title = title,
                items = items?.mapNotNullTo(ArrayList(), sectionMapper::executeMapping),
                closeControl = closeControlMapper.executeMapping(closeControl),
                nextControl = nextControlMapper.executeMapping(nextControl),
                cart = sellerAdvertCartMapper.executeMapping(cart),
                apiUrl = apiUrl
            )
        }?.apply {
            // Runs only when a payload was given. Here items is the view data's already mapped
            // list, so the form sections are filled from view data, not from raw payload sections.
            formSectionList.addFormSections(items)
        }
    }
}
