/*
 * Holds a profile's two-factor settings as parsed by Gson: a switch part and a method part, both
 * optional.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TwoFactorAuthData(
    @SerializedName("switch")
    val switch: SwitchData? = null,

    @SerializedName("method")
    val method: TwoFactorMethodData? = null

) : Serializable
