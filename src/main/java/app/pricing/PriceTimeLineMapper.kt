/*
 * Maps price timeline response data to view data. Each item goes through KeyValueMapper, null
 * results are dropped, and every item that remains is tagged with its place in the timeline so it
 * can be drawn. A null input gives null, and a null item list leaves items null while the title is
 * still copied.
 */
package app.pricing

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceTimeLineData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceTimeLineViewData
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.ElementTypeTimeLine
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceTimeLineMapper(
    private val keyValueMapper: KeyValueMapper
) : Mapper2<PriceTimeLineViewData, PriceTimeLineData> {

    override fun executeMapping(type: PriceTimeLineData?): PriceTimeLineViewData? {
        return type?.let {
            PriceTimeLineViewData(
                title = it.title,
                items = assignElementTypes(
                    items = it.items?.mapNotNull { item ->
                        keyValueMapper.executeMapping(item)
                    }
                )
            )
        }
    }

    /**
     * Tags the list in place by setting typeElement on each item, and returns the same list.
     */
    private fun assignElementTypes(items: List<KeyValueViewData>?): List<KeyValueViewData>? {
        items?.forEachIndexed { index, item ->
            when (index) {
                0 -> item.typeElement = ElementTypeTimeLine.FIRST_ELEMENT
                // Index 0 is checked first, so a single item is tagged FIRST_ELEMENT and never
                // LAST_ELEMENT. Two items become FIRST and LAST, and three become FIRST, MID and
                // LAST.
                items.size -1 -> item.typeElement = ElementTypeTimeLine.LAST_ELEMENT
                else -> item.typeElement = ElementTypeTimeLine.MID_ELEMENT
            }
        }
        return items
    }
}
