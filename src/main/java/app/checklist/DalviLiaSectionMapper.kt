/*
 * Converts a DalviLiaSectionData into a DalviLiaSectionVD, copying its section, separator,
 * padding, background and title fields unchanged and turning each card through the injected
 * DalviLiaItemMapper. Null input gives null, and a null items list gives null mapped items.
 */
package app.checklist

import au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.basemodule.sectionview.dalviLia.model.CardPosition
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaSectionVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaSectionMapper(private var dalviLiaItemVDMapper: DalviLiaItemMapper) : Mapper2<DalviLiaSectionVD?, DalviLiaSectionData?>
{

    override fun executeMapping(type: DalviLiaSectionData?): DalviLiaSectionVD? {
        return type?.let {
            val sectionType = type.sectionType
            val separatorType = type.separatorType
            val paddingType = type.paddingType
            val backgroundColour = type.backgroundColour
            val backgroundStyle = type.backgroundStyle
            val title = type.title

            val items = type.items
            // Each card is marked first, last or middle by its place in the list
            val mappedItems = items?.mapIndexedNotNull { index, item ->
                dalviLiaItemVDMapper.executeMapping(item).apply {
                    // The size counts the raw list, nulls included, so positions follow the input
                    // indices: for three items lastIndex is 2, giving FIRST, MIDDLE, LAST.
                    val size = type.items?.size.valueOrDefault(0)
                    val lastIndex = size - 1
                    // A null item from the mapper gets no position and is dropped from the list.
                    this?.cardPosition = when(index) {
                        // Index 0 is tested first, so a single-card list has lastIndex 0 yet its
                        // card is marked FIRST_ELEMENT, not LAST_ELEMENT.
                        0 -> CardPosition.FIRST_ELEMENT
                        lastIndex  -> CardPosition.LAST_ELEMENT
                        else -> CardPosition.MIDDLE_ELEMENT
                    }
                }
            }

            return DalviLiaSectionVD(sectionType, separatorType, paddingType, backgroundColour, backgroundStyle, title, mappedItems)
        }
    }
}
