/*
 * Forms the root of the profile settings response that Gson maps from JSON. It nests the
 * personal-details, security and privacy sections alongside the verified badge, the profile photo,
 * page headings, tracking data and two-factor authentication data. Each nested object is null when
 * its key is missing, so callers must null-check every level.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.TwoFactorAuthData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

@Instrumented
class ProfileSettingsData {
    @SerializedName("verifiedBadge")
    val verifiedBadge: VerifiedBadgeData? = null
    @SerializedName("profilePhoto")
    val profilePhoto: ProfilePhotoData? = null
    @SerializedName("personalDetails")
    val personalDetails: PersonalDetailsData? = null
    @SerializedName("security")
    val security: SecuritySectionData? = null
    @SerializedName("privacy")
    val privacy: PrivacySectionData? = null
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("subheading")
    val subheading: String? = null
    @SerializedName("tracking")
    val tracking: TrackingData? = null
    @SerializedName("twoFactorAuth")
    val twoFactorAuth: TwoFactorAuthData? = null
}
