package linkmapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper

/**
 * Turns a link control into its view data: the action goes through the action mapper; id, label
 * and type pass through. A null link yields null.
 */
class LinkControlMapper(private val actionMapper: MinoLioSelraNoMapper) :
    Mapper2<LinkControlViewData, LinkControlData> {

    override fun executeMapping(type: LinkControlData?): LinkControlViewData? =
        type?.let {
            LinkControlViewData(
                action = actionMapper.executeMapping(it.action),
                id = it.id,
                label = it.label,
                type = it.type
            )
        }
}
