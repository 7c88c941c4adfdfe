package app.tooltip

import torq.mapper.ComponentMapper

import app.model3.OverlayData

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * Maps a tooltip component: the anchor it is shown from (child or icon) and the content of its
 * bubble.
 */
@Instrumented
class TooltipMapper {
    private var componentMapper: ComponentMapper? = null

    // The page's cache, held by reference; null until setComponentCache is called.
    private var componentCache: HashMap<String, TQTypeBase>? = null

    /**
     * Null data yields null. A tooltip with an identifier is looked up in the cache first and, once
     * mapped, kept there under that identifier. child and content stay null until setComponentMapper
     * has supplied a mapper.
     */
    fun map(data: OverlayData?): TQTooltipViewData? = data?.let {
        val key = it.identifier
        (key?.let { id -> componentCache?.get(id) } as? TQTooltipViewData)
            ?: TQTooltipViewData(
                type = it.type,
                content = componentMapper?.map(it.content),
                child = componentMapper?.map(it.child),
                position = it.position,
                iconSource = it.iconSource,
            ).also { viewData -> key?.let { id -> componentCache?.put(id, viewData) } }
    }

    fun setComponentMapper(componentMapper: ComponentMapper?) {
        this.componentMapper = componentMapper
    }

    fun setComponentCache(componentCache: HashMap<String, TQTypeBase>?) {
        this.componentCache = componentCache
    }
}
