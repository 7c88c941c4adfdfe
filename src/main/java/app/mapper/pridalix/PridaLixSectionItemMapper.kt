/*
 * Maps one editorial item to its view data. Title, subtitle and image pass through, and the item's
 * action is converted by the injected action mapper. A null item maps to null.
 */
package app.mapper.pridalix

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.pridalix.Item
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionItemViewData

class PridaLixSectionItemMapper(
    private val selraNoMapper: SelraNoMapper
) : Mapper2<PridaLixSectionItemViewData, Item?> {
    override fun executeMapping(type: Item?) =
        type?.run {
            PridaLixSectionItemViewData(
                title,
                subTitle,
                imageUrl,
                selraNoMapper.executeMapping(action)
            )
        }
}
