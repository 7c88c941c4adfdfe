/*
 * Models a message popup with a heading and a close button link, compared on both fields and null
 * when missing from the JSON.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.profile.model.ProfileLinkData
import java.io.Serializable

@Instrumented
data class MessageInfoData(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("closeButton")
    var closeButton: ProfileLinkData? = null
): Serializable
