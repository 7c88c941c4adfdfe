/*
 * Turns verified badge data into a VerifiedItemViewData, copying its text and image fields and
 * mapping its action.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifiedItemViewData
import membership.profile.model.VerifiedBadgeData

class VerifiedBadgeDataMapper(private val actionMembershipDataMapper: ActionMembershipDataMapper) : Mapper<VerifiedItemViewData, VerifiedBadgeData> {
    /**
     * Never returns null. A null input gives a badge with all fields null and an action mapped
     * from null, which ActionMembershipDataMapper still builds as an object.
     */
    override fun executeMapping(type: VerifiedBadgeData?): VerifiedItemViewData{
        return VerifiedItemViewData(
                title = type?.title,
                verified = type?.verified,
                text = type?.text,
                imageUrl = type?.imageUrl,
                imageName = type?.imageName,
                action = actionMembershipDataMapper.executeMapping(type?.action)
        )
    }
}
