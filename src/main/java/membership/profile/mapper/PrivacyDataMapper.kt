/*
 * Converts a PrivacySectionData into PrivacyVD, keeping its header and passing the third-party
 * sharing option to ThirdPartyDataSharingDataMapper. A null section maps to null.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PrivacyVD
import membership.profile.model.PrivacySectionData

class PrivacyDataMapper(
    private val thirdPartyDataSharingDataMapper: ThirdPartyDataSharingDataMapper
) : Mapper2<PrivacyVD?, PrivacySectionData?> {
    override fun executeMapping(type: PrivacySectionData?): PrivacyVD? {
        return type?.let {
            // The nested mapper is reached only when the section exists. If just
            // thirdPartyDataSharing is null, that mapper still returns an object whose fields are
            // null.
            PrivacyVD(
                header = it.header,
                thirdPartyDataSharing = thirdPartyDataSharingDataMapper.executeMapping(
                    it.thirdPartyDataSharing
                )
            )
        }
    }
}
