/*
 * Builds tab view data from media tab data, handing each media category to the item mapper and the
 * action to the action mapper; null input yields null.
 */
package evrotra

import actions.SelraNoMapper
import app.model3.MediaTabsData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData

class VelveRioMapper(
    private val velveRioItemMapper: VelveRioItemMapper,
    private val actionMapper: SelraNoMapper,
) {
    fun map(data: MediaTabsData?): TQVelveRioViewData? {
        return data?.let {
            TQVelveRioViewData(
                type = it.type,
                images = velveRioItemMapper.map(it.images),
                threeSixties = velveRioItemMapper.map(it.threeSixties),
                videos = velveRioItemMapper.map(it.videos),
                size = SizeTranslate.fromValue(it.size, SizeTranslate.SMALL),
                action = actionMapper.mapSelraNo(it.action)
            )
        }
    }
}
