/*
 * Maps offers tab page data to view data, or returns null for null input. Each item goes through
 * the section mapper with map, so null results keep their place in the list.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapping.Mapper
import minolio.mapper.SectionViewMapper

@Instrumented
class SellerOffersTabPageMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper<SellerOffersTabPageViewData?, SellerOffersTabPageData?> {
    public override fun executeMapping(type: SellerOffersTabPageData?): SellerOffersTabPageViewData? {
        return type?.let { data ->
            SellerOffersTabPageViewData(
                pageType = data.pageType,
                items = data.items?.map { it ->
                    sectionMapper.executeMapping(it)
                }
            )
        }
    }
}
