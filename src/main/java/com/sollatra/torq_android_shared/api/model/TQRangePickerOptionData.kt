/*
 * Pairs a displayed label with its string value for a single range picker option, and either may
 * be null.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQRangePickerOptionData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
