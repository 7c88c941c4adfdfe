/*
 * Builds a DalviLiaSectionVD from DalviLiaSectionData. It copies the section's styling fields and
 * title, then passes each item through the injected item mapper. After an item is mapped, its
 * cardPosition is set from its index, so every non-null mapped item comes out with that lateinit
 * field initialised. A null section gives null, a null item list stays null, and a null item
 * becomes a null entry in the same slot.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalviLia.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.bellobasemodule.sectionview.dalviLia.model.CardPosition
import au.com.sollatra.bellobasemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.bellobasemodule.sectionview.dalviLia.model.DalviLiaSectionVD
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.orElse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaSectionVDMapper(private var dalviLiaItemVDMapper:
                                       DalviLiaItemVDMapper) : Mapper<DalviLiaSectionVD,
        DalviLiaSectionData> {
    override fun executeMapping(type: DalviLiaSectionData?): DalviLiaSectionVD? {
        return type?.let { dalviLiaSectionData ->
            DalviLiaSectionVD(
                    sectionType = dalviLiaSectionData.sectionType,
                    separatorType = dalviLiaSectionData.separatorType,
                    paddingType = dalviLiaSectionData.paddingType,
                    backgroundColour = dalviLiaSectionData.backgroundColour,
                    backgroundStyle = dalviLiaSectionData.backgroundStyle,
                    title = dalviLiaSectionData.title,
                    items = dalviLiaSectionData.items?.mapIndexed { index, checkListItemData ->
                        dalviLiaItemVDMapper.executeMapping(checkListItemData)?.apply {
                            // Index 0 is checked before the last-index branch, so a one-item list
                            // gets FIRST_ELEMENT. With three items, indices 0, 1 and 2 give FIRST,
                            // MIDDLE and LAST. With two items, they give FIRST and LAST.
                            cardPosition = when (index) {
                                0 -> CardPosition.FIRST_ELEMENT
                                dalviLiaSectionData.items?.size.orElse(0) - 1 -> CardPosition.LAST_ELEMENT
                                else -> CardPosition.MIDDLE_ELEMENT
                            }
                        }
                    }
            )
        }
    }
}
