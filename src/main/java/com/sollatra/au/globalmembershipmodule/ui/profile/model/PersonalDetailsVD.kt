/*
 * Serializable personal-detail rows (names, location, email and phone) under a header, with a
 * private type field.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class PersonalDetailsVD(
    val header: String? = null,
    val firstName: ProfileNameVD? = null,
    val lastName: ProfileNameVD? = null,
    val location: ButtonProfileVD? = null,
    val emailAddress: ButtonProfileVD? = null,
    val phone: PhoneViewData? = null,
    private val type: String? = null
) : Serializable
