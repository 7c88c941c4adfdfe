/*
 * Models one item keyed by id and itemType, with a position label, a description and a nested
 * content component, all read from JSON by Gson.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import app.model3.BaseComponent

/**
 * Because adornments is a List<Any>, Gson fills it with generic maps, lists, strings and doubles
 * rather than typed objects.
 */
@Instrumented
class TQBriviFenItemData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("itemType") val itemType: String? = null,
    @SerializedName("positionLabel") val positionLabel: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("content") val content: BaseComponent? = null,
    @SerializedName("adornments") val adornments: List<Any>? = null
) : Serializable
