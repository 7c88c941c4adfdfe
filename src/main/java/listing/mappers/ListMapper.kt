/*
 * Maps a StackComponent into TQFlowListViewData, sending children and the separator through a
 * ComponentMapper set by setWidgetMapper.
 */
package listing.mappers

import app.ui.components.StackComponent
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import torq.mapper.ComponentMapper

class ListMapper {

    private var widgetMapper: ComponentMapper? = null

    fun map(data: StackComponent?): TQFlowListViewData? {
        return data?.let { component ->
            TQFlowListViewData(
                children = component.children?.mapNotNull { widgetMapper?.map(it) },
                separator = component.separator?.let { item ->
                    widgetMapper?.map(item)
                },
                spacing = component.spacing,
                verticalSpacing = component.verticalSpacing,
            )
        }
    }

    fun setWidgetMapper(mapper: ComponentMapper?) {
        this.widgetMapper = mapper
    }
}
