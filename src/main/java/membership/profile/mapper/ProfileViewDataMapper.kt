/*
 * Assembles the profile screen model from ProfileSettingsData. Its verified badge, photo, personal
 * details, security, privacy, tracking and two-factor parts each go to an injected mapper, while
 * heading and subheading are copied. Everything lands in one ProfileViewData, and a null settings
 * object yields null with no sub-mapper run.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import membership.profile.model.ProfileSettingsData
import tracking.mapper.TrackingViewDataMapper2

class ProfileViewDataMapper(
    private val verifiedBadgeDataMapper: VerifiedBadgeDataMapper,
    private val profilePhotoDataMapper: ProfilePhotoDataMapper,
    private val personalDetailsDataMapper: PersonalDetailsDataMapper,
    private val securityDataMapper: SecurityDataMapper,
    private val privacyDataMapper: PrivacyDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val twoFactorAuthDataMapper: TwoFactorAuthDataMapper
) : Mapper2<ProfileViewData, ProfileSettingsData> {
    override fun executeMapping(type: ProfileSettingsData?): ProfileViewData? {
        return type?.let {
            // The photo and security mappers build an object even when their part is missing. The
            // privacy and two-factor mappers return null for a missing part, so those sections of
            // the view may be absent.
            ProfileViewData(
                verifiedItem = verifiedBadgeDataMapper.executeMapping(type.verifiedBadge),
                profilePhoto = profilePhotoDataMapper.executeMapping(type.profilePhoto),
                personalDetails = personalDetailsDataMapper.executeMapping(type.personalDetails),
                security = securityDataMapper.executeMapping(type.security),
                privacy = privacyDataMapper.executeMapping(type.privacy),
                heading = type.heading,
                subheading = type.subheading,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                twoFactorAuth = twoFactorAuthDataMapper.executeMapping(type.twoFactorAuth)
            )
        }
    }
}
