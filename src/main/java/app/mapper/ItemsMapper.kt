/*
 * Maps a landing item: the icon URLs go through IconUrlsMapper, the action goes through
 * MinoLioSelraNoMapper, and the text fields are copied directly. It then attaches a
 * SellLandingButtonComponentVD for Compose.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.ItemsData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellLandingButtonComponentVD
import minolio.action.mapper.MinoLioSelraNoMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemsMapper(
    private val iconUrlsMapper: IconUrlsMapper, private val actionMapper: MinoLioSelraNoMapper
) : Mapper2<ItemsViewData, ItemsData> {
    override fun executeMapping(type: ItemsData?): ItemsViewData? {
        return type?.let {
            ItemsViewData(
                iconUrls = iconUrlsMapper.executeMapping(it.iconUrls),
                iconUrl = it.iconUrl,
                title = it.title,
                subTitle = it.subTitle,
                buttonText = it.buttonText,
                action = actionMapper.executeMapping(it.action),
            ).apply {
                // Inside apply, these names refer to the view data's own properties. The component
                // therefore gets the already-mapped action and the single iconUrl string, not the
                // iconUrls object.
                composeComponentVD = SellLandingButtonComponentVD(title, subTitle, iconUrl, action, buttonText)
            }
        }
    }
}
