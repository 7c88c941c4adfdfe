/*
 * Converts a LinkData into the TQLinkViewData a link widget shows and copies most fields
 * unchanged. The variant, size and color variant are looked up by id on their enums, and the
 * action goes through the optional SelraNoMapper.
 */
package app.link.mapper

import app.model3.LinkData
import actions.SelraNoMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.link.LinkColorVariant
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData

class LinkViewMapper(private val actionMapper: SelraNoMapper?) {
    
    /**
     * Returns null for null data; without an action mapper the action is null while the other
     * fields are still filled.
     */
    fun map(data: LinkData?): TQLinkViewData? {
        return data?.let {
            val actionData: TQSelraNo? = actionMapper?.mapSelraNo(it.action)
            TQLinkViewData(
                type = it.type,
                url = it.url,
                value = it.value,
                target = it.target,
                variant = LinkVariant.findById(it.variant),
                size = LinkSize.findById(it.size),
                color = it.color,
                weight = it.weight,
                prefix = it.prefix,
                suffix = it.suffix,
                action = actionData,
                colorVariant = LinkColorVariant.findById(it.colorVariant)
            )
        }
    }
}
