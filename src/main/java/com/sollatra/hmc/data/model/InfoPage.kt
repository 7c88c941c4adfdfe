/*
 * Describes one package entry listed by InfoVertical: type, title, price and colour arrive as
 * plain strings, and features nest InfoPageFeature records.
 */
package com.sollatra.hmc.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every field is nullable with a null default, so callers must handle any missing JSON key.
 */
@Instrumented
data class InfoPage(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("features")
    val features: List<InfoPageFeature>? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("iconResId")
    val iconResId: Int? = null,
): Serializable
