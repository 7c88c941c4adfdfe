/*
 * Converts upsell page data into view data, or returns null for null input. Next and close
 * controls pass through their control mappers and each upsell goes through the section mapper. The
 * remaining fields are passed as they are.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.ViewDataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import controlmapper.CloseControlMapper
import controlmapper.NextControlMapper
import minolio.mapper.SectionViewMapper

/**
 * Maps the upsell page. isFormSection and advertId are copied unchanged.
 */
@Instrumented
class SellerCreateAdSelectUpsellPageMapper(
    private val nextControlMapper: NextControlMapper,
    private val closeControlMapper: CloseControlMapper,
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<SellerCreateAdSelectUpsellPageViewData?, SellerCreateAdSelectUpsellPageData?> {
    public override fun executeMapping(type: SellerCreateAdSelectUpsellPageData?): SellerCreateAdSelectUpsellPageViewData? {
        // Upsells the section mapper returns null for are dropped, so the list can be shorter than
        // the input. A null adUpsells gives a null list rather than an empty one.
        return type?.let { data ->
            SellerCreateAdSelectUpsellPageViewData(
                pageType = data.pageType,
                nextControl = nextControlMapper.executeMapping(data.nextControl),
                closeControl = closeControlMapper.executeMapping(data.closeControl),
                isFormSection = data.isFormSection,
                title = data.title,
                adUpsells = data.adUpsells?.mapNotNull { it ->
                    sectionMapper.executeMapping(it)
                },
                advertId = data.advertId
            )
        }
    }
}
