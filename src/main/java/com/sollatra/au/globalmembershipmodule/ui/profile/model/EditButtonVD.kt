/*
 * Serializable button data: a title, an image URL or name, and an optional action.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class EditButtonVD(
    val title: String? = null,
    private val imageUrl: String? = null,
    private val imageName: String? = null,
    val action: ActionMembershipVD? = null
) : Serializable
