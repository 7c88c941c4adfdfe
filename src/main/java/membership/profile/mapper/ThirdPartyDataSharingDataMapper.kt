/*
 * Maps a PrivacyOptionData to ThirdPartyDataSharingVD, copying label, enabled flag, text and field
 * type and mapping its action. It builds an object even for null input, so PrivacyDataMapper and
 * SecurityDataMapper always get a value back from it.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ThirdPartyDataSharingVD
import membership.profile.model.PrivacyOptionData

class ThirdPartyDataSharingDataMapper(
    private val actionMembershipDataMapper: ActionMembershipDataMapper
) : Mapper2<ThirdPartyDataSharingVD?, PrivacyOptionData?> {
    override fun executeMapping(type: PrivacyOptionData?) =
        ThirdPartyDataSharingVD(
            label = type?.label,
            isEnabled = type?.isEnabled,
            action = actionMembershipDataMapper.executeMapping(type?.action),
            text = type?.text,
            fieldType = type?.fieldType
        )
}
