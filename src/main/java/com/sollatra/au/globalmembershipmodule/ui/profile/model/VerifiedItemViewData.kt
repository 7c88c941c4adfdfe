/*
 * Serializable view data for one verified-status row: title, verified flag, text, image, and its
 * action.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class VerifiedItemViewData(
    val title: String?,
    val verified: Boolean?,
    val text: String?,
    val imageUrl: String?,
    val imageName: String?,
    val action: ActionMembershipVD
) : Serializable
