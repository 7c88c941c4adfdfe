/*
 * Groups the profile screen's sections, headings and tracking data into one value whose fields are
 * all nullable.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Java serialization of this object also serializes each non-null nested section, so every one of
 * them must be serializable at runtime.
 */
data class ProfileViewData(
        val verifiedItem: VerifiedItemViewData? = null,
        val profilePhoto: ProfilePhotoViewData? = null,
        val personalDetails: PersonalDetailsVD? = null,
        val security: SecurityVD? = null,
        val privacy: PrivacyVD? = null,
        val heading: String? = null,
        val subheading: String? = null,
        val trackingViewData: TrackingViewData? = null,
        val twoFactorAuth: TwoFactorAuthViewData? = null
) : Serializable
