/*
 * Builds TQInlineCarouselViewData from a CarouselComponent. Children go through an injected
 * ComponentMapper, the last-item button through LastItemButtonMapper, and the nullable flags
 * become plain booleans.
 */
package listing.mappers

import app.ui.components.CarouselComponent
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import torq.mapper.ComponentMapper

class InlineCarouselMapper(
    private val lastItemButtonMapper: LastItemButtonMapper,
) {

    private var widgetMapper: ComponentMapper? = null

    fun map(data: CarouselComponent?): TQInlineCarouselViewData? {
        return data?.let { component ->
            TQInlineCarouselViewData(
                childrenList = component.children?.mapNotNull { widgetMapper?.map(it) } ?: emptyList(),
                lastItemButton = component.lastItemButton?.let { button ->
                    lastItemButtonMapper.map(button)
                },
                showControls = component.showControls.isTrue(),
                showIndicators = component.showIndicators.isTrue(),
                type = component.type
            )
        }
    }

    fun setWidgetMapper(mapper: ComponentMapper?) {
        this.widgetMapper = mapper
    }
}
