/*
 * Holds a security question's placeholder, options, action, label and mutable selected value; the
 * list and its entries are nullable.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class SecurityQuestionVD(
        val placeholder: String? = null,
        val options: List<String?>? = null,
        val action: ActionMembershipVD? = null,
        val label: String? = null,
        var value: String? = null
) : Serializable
