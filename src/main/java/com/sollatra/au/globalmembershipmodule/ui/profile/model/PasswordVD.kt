/*
 * Serializable label, value and edit button for a password row.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class PasswordVD(
    val editButton: EditButtonVD? = null,
    val label: String? = null,
    val value: String? = null,
) : Serializable
