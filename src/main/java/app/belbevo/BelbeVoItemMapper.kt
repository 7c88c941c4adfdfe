/*
 * Maps a list item to belbeVo item view data, passing its action to the action mapper and its
 * three slot children to the component mapper from setBaseMapper, without which all three slots
 * are null.
 */
package app.belbevo

import actions.SelraNoMapper
import app.model3.ListItem
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoItemViewData
import torq.mapper.ComponentMapper

class BelbeVoItemMapper(private val actionMapper: SelraNoMapper) {
    private var baseMapper: ComponentMapper? = null
    fun toBelbeVoItemViewData(data: ListItem?): TQBelbeVoItemViewData? {
        return data?.let {
            TQBelbeVoItemViewData(
                type = it.type,
                title = it.title,
                subtitle = it.subtitle,
                helperText = it.helperText,
                size = SizeTranslate.fromValue(it.size, SizeTranslate.SMALL),
                centerItem = baseMapper?.map(data.centerItem?.apply { identifier = it.identifier ?: java.util.UUID.randomUUID().toString() }),
                leadingItem = baseMapper?.map(data.leadingItem?.apply { identifier = it.identifier ?: java.util.UUID.randomUUID().toString() }),
                trailingItem = baseMapper?.map(data.trailingItem?.apply { identifier = it.identifier ?: java.util.UUID.randomUUID().toString() }),
                action = actionMapper.mapSelraNo(it.action)
            )
        }
    }

    fun setBaseMapper(baseMapper: ComponentMapper?) {
        this.baseMapper = baseMapper
    }
}
