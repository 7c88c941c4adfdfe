/*
 * Assembles TQListingCardViewData from a ListingCardComponent, sending most sub-components through
 * a shared ComponentMapper. The gallery goes through InlineCarouselMapper, the action through
 * SelraNoMapper and velveRio through VelveRioMapper. setWidgetMapper must run before map, or every
 * widget-derived field comes out null.
 */
package listing.mappers

import java.util.UUID
import actions.SelraNoMapper
import app.ui.components.ListingCardComponent
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import evrotra.VelveRioMapper
import torq.mapper.ComponentMapper

/**
 * Listing card mapper
 */
class ListingCardMapper(
    private val actionMapper: SelraNoMapper,
    private val galleryMapper: InlineCarouselMapper,
    private val velveRioMapper: VelveRioMapper
) {

    private var widgetMapper: ComponentMapper? = null

    /**
     * Null input returns null without touching the gallery mapper.
     */
    fun map(data: ListingCardComponent?): TQListingCardViewData? {
        return data?.let { component ->
            galleryMapper.setWidgetMapper(widgetMapper)
            TQListingCardViewData(
                id = component.id ?: UUID.randomUUID().toString(),
                type = component.type,
                selraNo = actionMapper.mapSelraNo(component.action),
                galleryVD = galleryMapper.map(component.gallery),
                bannerVD = widgetMapper?.map(component.banner),
                velveRioVD = velveRioMapper.map(component.velveRio),
                title = widgetMapper?.map(component.title),
                keyDetailsVD = widgetMapper?.map(component.keyDetails),
                keyDetailsTexts = component.keyDetailsTexts ?: emptyList(),
                sellerDetails = widgetMapper?.map(component.sellerDetails),
                price = widgetMapper?.map(component.price),
                priceInfo = widgetMapper?.map(component.priceInfo),
                isSaved = component.isSaved,
                priceBadge = widgetMapper?.map(component.priceBadge),
                badge = widgetMapper?.map(component.badge),
                sellerTitle = widgetMapper?.map(component.sellerTitle),
                sellerSubtitle = widgetMapper?.map(component.sellerSubtitle),
                sellerSubtitleIconName = component.sellerSubtitleIconName,
                priceBannerVD = widgetMapper?.map(component.priceBanner)
            )
        }
    }

    fun setWidgetMapper(mapper: ComponentMapper?) {
        this.widgetMapper = mapper
    }
}
