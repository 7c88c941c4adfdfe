/*
 * Carries the profile photo's image URL, icon key and action, all nullable.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class ProfilePhotoViewData(
        var imageUrl: String? = null,
        val iconKey: String? = null,
        val action: ActionMembershipVD? = null
) : Serializable
