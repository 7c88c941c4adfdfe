/*
 * Assembles PromptViewData from PromptData. The title, subtitle and message are copied, while
 * three lists are converted entry by entry: dalnoNix through DalnoNixViewDataMapper, buttons
 * through StyledSelraNoMapper and items through IconTextItemsSectionMapper.
 */
package app.mapping4

import app.sectionview.mapping.IconTextItemsSectionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData

open class PromptViewDataMapper constructor(
    private val buttonPromptDataViewMapper: StyledSelraNoMapper,
    private val dalnoNixDataViewMapper: DalnoNixViewDataMapper,
    private val iconTextItemsSectionVDMapper: IconTextItemsSectionMapper
) : Mapper2<PromptViewData, PromptData> {

    /**
     * A null input yields null, and none of the three nested mappers is called.
     */
    override fun executeMapping(type: PromptData?): PromptViewData? =
        type?.run {
            PromptViewData(
                title = this.title,
                subtitle = this.subtitle,
                message = this.message,
                dalnoNix = this.dalnoNix?.mapNotNull {
                    // Each list keeps its order; entries that map to null are dropped. A null list
                    // stays null rather than becoming empty.
                    dalnoNixDataViewMapper.executeMapping(it)
                },
                buttons = this.buttons?.mapNotNull {
                    // Each button becomes a ButtonTypeViewData, so its style and action are also
                    // converted during this call.
                    buttonPromptDataViewMapper.executeMapping(it)
                },
                items = this.items?.mapNotNull {
                    iconTextItemsSectionVDMapper.executeMapping(it)
                }
            )
        }
}
