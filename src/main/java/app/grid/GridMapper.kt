/*
 * Converts grid data into grid view data. Each child is converted by the shared item mapper, and
 * the columns per breakpoint are either taken from the grid or summed from the children's spans.
 * The type mapper must be set before map is called, because map hands it on to the item mapper.
 */
package app.grid

import torq.mapper.ComponentMapper

import app.model3.GridData

import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GridMapper(private val gridItemMapper: GridItemMapper) {

    private var typeMapper: ComponentMapper? = null

    private fun valueOrZero(map: HashMap<String, Int>?, key: String): Int =
        map?.get(key).orDefault(0)

    private fun sumForKey(
        key: String,
        totalSpan: HashMap<String, Int>?,
        childSpan: HashMap<String, Int>?
    ): Int = valueOrZero(totalSpan, key) + valueOrZero(childSpan, key)

    private fun pairForKey(
        key: String,
        totalSpan: HashMap<String, Int>?,
        childSpan: HashMap<String, Int>?
    ): Pair<String, Int> =
        (key to sumForKey(key, totalSpan, childSpan))

    fun map(data: GridData?): TQGridViewData? {
        return data?.let {
            // This runs before any child is mapped, so each child's nested content is converted
            // with this grid's current type mapper.
            gridItemMapper.setTypeMapper(typeMapper)
            TQGridViewData(
                it.type,
                it.children?.mapNotNull { item ->
                    gridItemMapper.map(item)
                },
                cols = getBreakpointMap(it),
                columnGap = it.columnGap,
                rowGap = it.rowGap,
                useViewOptimization = it.id != "enquiry-message-prefill-contact-info-grid",
            )
        }
    }

    // Uses the grid's own columns if set, otherwise sums the children's spans per breakpoint
    fun getBreakpointMap(data: GridData?): HashMap<String, Int>? {
        var gridSpan: HashMap<String, Int>? = null
        data?.cols?.let {
            return it
        }
        data?.children?.forEach {
            // The first non-empty span is taken as it is, and later spans are summed key by key
            // over the six fixed keys, so any other key is dropped. For example, spans {xs:6} and
            // then {xs:6, md:4} give xs 12 and md 4, plus the other four keys at whatever
            // orDefault(0) yields for a missing key.
            gridSpan = when {
                gridSpan.isNullOrEmpty() -> it.span
                else -> {
                    hashMapOf(
                        pairForKey("xsa", gridSpan, it.span),
                        pairForKey("xs", gridSpan, it.span),
                        pairForKey("sm", gridSpan, it.span),
                        pairForKey("md", gridSpan, it.span),
                        pairForKey("lg", gridSpan, it.span),
                        pairForKey("xl", gridSpan, it.span)
                    )
                }
            }
        }
        return gridSpan
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
