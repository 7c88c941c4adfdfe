/*
 * Maps a profile field into a button view. The edit button and the verify badge go through their
 * own mappers, while label, value and verified are copied as they are.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ButtonProfileVD
import membership.profile.model.ProfileFieldData

class ButtonProfileDataMapper(private val editButtonProfileDataMapper: EditButtonProfileDataMapper, private val verifiedBadgeDataMapper: VerifiedBadgeDataMapper) : Mapper<ButtonProfileVD, ProfileFieldData>{

    /**
     * A null input yields null. verifiedItemViewData is never null here, because
     * VerifiedBadgeDataMapper returns an object even when verifyButton is missing.
     */
    override fun executeMapping(type: ProfileFieldData?): ButtonProfileVD? {
        return type?.let { profileLinkData ->
            ButtonProfileVD(editButton = editButtonProfileDataMapper.executeMapping(profileLinkData.editButton),
                    verifiedItemViewData = verifiedBadgeDataMapper.executeMapping(profileLinkData.verifyButton),
                    label = profileLinkData.label,
                    value = profileLinkData.value,
                    verified = profileLinkData.verified)
        }
    }

}
