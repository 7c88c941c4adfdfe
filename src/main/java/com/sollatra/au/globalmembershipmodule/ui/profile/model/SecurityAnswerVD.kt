/*
 * Holds a security answer field: label, validators, action and a mutable value.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SecurityAnswerVD(
        @SerializedName("action")
        val action: ActionMembershipVD? = null,
        @SerializedName("validators")
        val validators: List<ValidatorsItemViewData?>? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        var value: String? = null
) : Serializable
