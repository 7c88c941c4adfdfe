/*
 * Turns a detail header section payload into header view data, handing nested parts (tracking,
 * silo, jaldaDor entries, display price, price action, badges, sale status) to injected mappers
 * and copying plain fields across. A section mapper is held as mutable state and given to the
 * badges mapper before each badge is mapped, so setHelper must run before executeMapping for
 * badges to receive it.
 */
package detail.header.mapper

import jaldador.JaldaDorMapper
import app.badges.mapper.BadgesMapper
import app.badges.viewdata.BadgeViewData
import app.mapper.action.SelraNoMapper
import app.sale.status.SaleStatusMapper
import app.section.viewdata.SectionViewDataMapper
import app.silo.mapper.SiloViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DetailHeaderSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData
import price.display.DisplayPriceMapper
import tracking.TrackingViewDataMapper2

class DetailHeaderSectionMapper(
            private val trackingViewDataMapper: TrackingViewDataMapper2,
            private val headerSiloVDMapper: SiloViewDataMapper,
            private val headerBadgesVDMapper: BadgesMapper,
            private val selraNoMapper: SelraNoMapper,
            private val saleStatusVDMapper: SaleStatusMapper,
            private val jaldaDorVDMapper: JaldaDorMapper,
            private val displayPriceVDMapper: DisplayPriceMapper
    ): Mapper2<HeaderSectionViewData,DetailHeaderSectionData> {

    /**
     * Null until setHelper is called; badges mapped before then get a null section mapper.
     */
    private var helper :SectionViewDataMapper? = null

    /**
     * Returns null only for null input; otherwise it builds a view data object even when every
     * nested mapper returns null.
     */
    override fun executeMapping(type: DetailHeaderSectionData?): HeaderSectionViewData? {
        type?.let {
            val id = it.sectionType
            val isHighlighted = it.isFormSection
            val trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            // Several view data fields take values from source fields with other names, such as
            // subtitle from backgroundColour; the constructor below is positional, so reordering
            // these arguments changes which field gets which value.
            val subtitle = it.backgroundColour
            val summary = it.separatorType
            val statusText = it.separatorColour
            val label = it.paddingType
            val tagLine = it.viewTrackingUrl
            // mapNotNull drops entries the mapper returns null for; a null source list stays null
            // rather than becoming empty.
            val jaldaDorViewDataList = it.jaldaDor?.mapNotNull {jaldaDor ->
                jaldaDorVDMapper.executeMapping(jaldaDor)
            }
            val title = it.title
            val siloViewData = headerSiloVDMapper.executeMapping(it.siloData)
            val state = it.state
            val displayPriceViewData = displayPriceVDMapper.executeMapping(it.displayPriceData)
            val selraNo = selraNoMapper.executeMapping(it.displayPriceAction)
            // Null certifications are replaced by an empty list through valueOrDefault.
            val certifications = valueOrDefault(it.certifications, emptyList())
            // A null badge list becomes empty; otherwise there is one entry per badge, since map
            // rather than mapNotNull is used here.
            val badgeViewDataList = valueOrDefault(it.badges?.map { data ->
                headerBadgesVDMapper.setSectionMapper(helper)
                headerBadgesVDMapper.executeMapping(data)
            }, emptyList()) as List<BadgeViewData>
            val saleStatusViewData = saleStatusVDMapper.executeMapping(it.saleStatus)

            return HeaderSectionViewData(
                id,
                isHighlighted,
                trackingViewData,
                subtitle,
                summary,
                statusText,
                label,
                tagLine,
                jaldaDorViewDataList,
                title,
                siloViewData,
                state,
                displayPriceViewData,
                selraNo,
                certifications,
                badgeViewDataList,
                saleStatusVD = saleStatusViewData
            )
        }
        return null
    }

    fun setHelper(helper: SectionViewDataMapper?) {
        this.helper = helper
    }
}
