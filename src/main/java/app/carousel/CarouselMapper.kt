package app.carousel

import app.model3.Carousel
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import torq.mapper.ComponentMapper
import java.util.UUID

/**
 * Maps a carousel of the page model to its view data. Its heading item and children are mapped by
 * the component mapper set through [setComponentMapper]; without one they are left out.
 */
class CarouselMapper {

    private var componentMapper: ComponentMapper? = null

    fun setComponentMapper(mapper: ComponentMapper?) {
        componentMapper = mapper
    }

    fun map(data: Carousel): TQCarouselViewData =
        TQCarouselViewData(
            id = data.id ?: UUID.randomUUID().toString(),
            header = data.heading,
            headingVariant = TypographyDictionary.fromToken(data.headingVariant) ?: TypographyDictionary.BODY_DEFAULT,
            headingItem = componentMapper?.map(data.headingItem),
            numberOfItems = data.numberOfItems ?: HashMap(),
            // Children the mapper cannot map are dropped.
            cardList = data.children?.mapNotNull { componentMapper?.map(it) } ?: listOf(),
            border = SizeTranslate.findByValueOrDefault(data.bleed, SizeTranslate.SMALL),
            centeredMode = data.centeredMode,
            loop = data.loop,
        )
}
