package app.scrollarea

import app.model3.FooterLayout
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import torq.mapper.ComponentMapper

/**
 * Maps a footer layout to a scroll area: its child scrolls and its footer stays below it. Both go
 * through the component mapper; a part it cannot map is left out.
 */
class ScrollAreaMapper {

    private var componentMapper: ComponentMapper? = null

    fun setComponentMapper(mapper: ComponentMapper?) {
        componentMapper = mapper
    }

    fun map(data: FooterLayout): TQScrollAreaViewData =
        TQScrollAreaViewData(
            child = componentMapper?.map(data.child),
            footer = componentMapper?.map(data.footer)
        )
}
