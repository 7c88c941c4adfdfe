/*
 * Holds the texts and resend details of an email verification popup, read from JSON by Gson.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName

import membership.profile.model.ResendData

import java.io.Serializable

/**
 * Properties are vals set to null with no constructor parameters, so Gson can fill them only by
 * reflection.
 */
open class VerifyEmailData : Serializable {
    @SerializedName("closeText")
    val closeText: String? = null

    @SerializedName("heading")
    val heading: String? = null

    @SerializedName("popupTitle")
    val popupTitle: String? = null

    @SerializedName("resend")
    val resend: ResendData? = null

    @SerializedName("subheading")
    val subheading: String? = null
}
