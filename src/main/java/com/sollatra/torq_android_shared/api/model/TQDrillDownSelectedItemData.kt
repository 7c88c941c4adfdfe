/*
 * Represents a selected drill-down entry as a recursive tree in which each item has a label, an
 * action to open it, an action to remove it, and nested lists of the same type.
 */
package com.sollatra.torq_android_shared.api.model

import app.screen.ScreenAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The JSON key childItems maps to children, and both lists can nest to any depth, so serialization
 * walks the whole tree.
 */
@Instrumented
class TQDrillDownSelectedItemData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("action") val action: ScreenAction? = null,
    @SerializedName("removeAction") val removeAction: ScreenAction? = null,
    @SerializedName("values") val values: MutableList<TQDrillDownSelectedItemData>? = null,
    @SerializedName("childItems") val children: MutableList<TQDrillDownSelectedItemData>? = null
) : Serializable
