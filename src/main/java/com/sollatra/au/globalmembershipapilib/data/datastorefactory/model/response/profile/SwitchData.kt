/*
 * Models a toggle read from JSON: its state, label, text and the action tied to it.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * isEnabled is nullable, so a missing key gives null rather than false, and the caller decides the
 * fallback.
 */
@Instrumented
data class SwitchData(
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("action")
    var action: BaseActionData? = null
): Serializable
