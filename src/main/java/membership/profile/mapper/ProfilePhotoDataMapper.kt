/*
 * Builds ProfilePhotoViewData from ProfilePhotoData, copying the image URL and icon key and
 * mapping the action. It never returns null; a missing input gives a view with a null URL and key.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfilePhotoViewData
import membership.profile.model.ProfilePhotoData

class ProfilePhotoDataMapper(
    private val actionMembershipDataMapper: ActionMembershipDataMapper
) : Mapper2<ProfilePhotoViewData?, ProfilePhotoData?> {
    override fun executeMapping(type: ProfilePhotoData?): ProfilePhotoViewData? {
        return ProfilePhotoViewData(
            imageUrl = type?.imageUrl,
            iconKey = type?.iconKey,
            action = actionMembershipDataMapper.executeMapping(type?.action)
        )
    }
}
