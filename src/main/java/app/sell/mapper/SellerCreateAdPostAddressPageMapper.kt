/*
 * Turns the post-address page data into its view data, returning null when the input is null.
 * Scalar fields are copied across and each field section goes through the section mapper. The next
 * and close controls go through their own control mappers.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import controlmapper.CloseControlMapper
import controlmapper.NextControlMapper
import mapping.Mapper
import minolio.mapper.SectionViewMapper

@Instrumented
class SellerCreateAdPostAddressPageMapper(
    private val nextControlMapper: NextControlMapper,
    private val closeControlMapper: CloseControlMapper,
    private val sectionMapper: SectionViewMapper
) : Mapper<SellerCreateAdPostAddressPageViewData?, SellerCreateAdPostAddressPageData?> {
    public override fun executeMapping(type: SellerCreateAdPostAddressPageData?): SellerCreateAdPostAddressPageViewData? {
        // Unlike the package and upsell mappers, fields uses map rather than mapNotNull. A null
        // result from the section mapper therefore stays at its position in the mutable list.
        return type?.let { data ->
            SellerCreateAdPostAddressPageViewData(
                pageType = data.pageType,
                isFormSection = data.isFormSection,
                title = data.title,
                subtitle = data.subtitle,
                info = data.info,
                fields = data.fields?.map { it ->
                    sectionMapper.executeMapping(it)
                }?.toMutableList(),
                nextControl = nextControlMapper.executeMapping(data.nextControl),
                closeControl = closeControlMapper.executeMapping(data.closeControl)
            )
        }
    }
}
