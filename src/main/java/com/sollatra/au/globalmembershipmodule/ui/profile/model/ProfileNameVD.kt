/*
 * Holds a profile name field's label, validators, action and mutable value; every property may be
 * null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class ProfileNameVD(
        val action: ActionMembershipVD? = null,
        val validators: List<ValidatorsItemViewData?>? = null,
        val label: String? = null,
        var value: String? = null
) : Serializable
