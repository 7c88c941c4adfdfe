/*
 * Describes one two-factor method in a profile response as a label, a value and an optional
 * action.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter defaults to null, so keys missing from the JSON leave those properties null.
 */
data class TwoFactorMethodData(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("action")
    val action: BaseActionData? = null
) : Serializable
