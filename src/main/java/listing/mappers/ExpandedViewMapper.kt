/*
 * Converts a ChildComponent into TQExpandedViewData, sending its child through a ComponentMapper
 * supplied by setWidgetMapper.
 */
package listing.mappers

import app.ui.components.ChildComponent
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import torq.mapper.ComponentMapper

class ExpandedViewMapper {

    private var widgetMapper: ComponentMapper? = null

    /**
     * Null input gives null; if no widget mapper has been set, child is null but type is still
     * copied.
     */
    fun map(data: ChildComponent?): TQExpandedViewData? {
        return data?.let { component ->
            TQExpandedViewData(
                type = component.type,
                child = widgetMapper?.map(component.child)
            )
        }
    }

    fun setWidgetMapper(mapper: ComponentMapper?) {
        this.widgetMapper = mapper
    }
}
