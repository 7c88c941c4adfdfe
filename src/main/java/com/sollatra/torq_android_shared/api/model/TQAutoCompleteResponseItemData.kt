/*
 * Describes one autocomplete suggestion with its value, a tracking value, string tracking
 * attributes and a styled child, all nullable.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import java.util.HashMap

import app.model3.TextStyleData

/**
 * The attributes are held as a HashMap, which is Serializable, so that Java serialization of the
 * item can proceed.
 */
@Instrumented
class TQAutoCompleteResponseItemData(
    @SerializedName("value") val value: String? = null,
    @SerializedName("trackingValue") val trackingValue: String? = null,
    @SerializedName("trackingAttributes") val trackingAttributes: HashMap<String,String>? = null,
    @SerializedName("child") val child: TextStyleData? = null
) : Serializable
