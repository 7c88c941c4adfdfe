/*
 * Builds the view data for a seller location section from its response model. Plain section fields
 * are copied, impression trackings go through JaldaDorMapper and each seller link goes through
 * SellerLinksVDMapper. A null section maps to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.SellerLocationInfoTypeSection
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerLocationInfoTypeSectionMapper(
    private val sellerLocationInfoLinksVDMapper: SellerLinksVDMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : DataMapper<SellerLocationInfoTypeSectionVD, SellerLocationInfoTypeSection?> {

    /**
     * Trackings use mapNotNull, so any the tracking mapper turns into null are dropped, but
     * sellerLinks uses map, so a link mapped to null stays in the list as a null element. A
     * missing list on either side stays null rather than becoming empty, and logoUrl becomes
     * logoURL.
     */
    override fun executeMapping(type: SellerLocationInfoTypeSection?): SellerLocationInfoTypeSectionVD? {
        return type?.let { sections ->
            SellerLocationInfoTypeSectionVD(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                separatorColour = type.separatorColour,
                backgroundColour = type.backgroundColour,
                viewTrackingUrl = type.viewTrackingUrl,
                impressionTrackings = type.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
                title = type.title,
                subtitle = type.subtitle,
                distanceFromMe = type.distanceFromMe,
                logoURL = type.logoUrl,
                sellerLinks = type.sellerLinks?.map { sellerLocationInfoLinksVDMapper.executeMapping(it) },
            )
        }
    }
}
