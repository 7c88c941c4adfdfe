/*
 * Converts one grid item's data into view data, and hands the item's child to a component mapper
 * that is set separately.
 */
package app.grid

import torq.mapper.ComponentMapper

import app.model3.GridItemData

import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GridItemMapper {
    private var typeMapper: ComponentMapper? = null

    /**
     * Null input gives null, and the child stays null until a type mapper has been set.
     */
    fun map(data: GridItemData?): TQGridItemViewData? = data?.let {
        TQGridItemViewData(
            it.type,
            child = typeMapper?.map(it.child),
            span = it.span
        )
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
