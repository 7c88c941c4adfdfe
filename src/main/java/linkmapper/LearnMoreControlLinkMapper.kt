package linkmapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.link.LearnMoreControlLinkData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LearnMoreControlLinkViewData
import minolio.action.mapper.MinoLioSelraNoMapper

/**
 * Turns a page's "Learn more" link into its view data: the action goes through the action mapper;
 * id, label and type pass through. A null link yields null.
 */
class LearnMoreControlLinkMapper(private val actionMapper: MinoLioSelraNoMapper) :
    Mapper2<LearnMoreControlLinkViewData, LearnMoreControlLinkData> {

    override fun executeMapping(type: LearnMoreControlLinkData?): LearnMoreControlLinkViewData? =
        type?.let {
            LearnMoreControlLinkViewData(
                action = actionMapper.executeMapping(it.action),
                id = it.id,
                label = it.label,
                type = it.type
            )
        }
}
