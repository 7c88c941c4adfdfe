/*
 * Carries an autocomplete response: a list of suggestion items and an optional empty-state
 * component, both left null when absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import app.model3.BaseComponent

@Instrumented
class TQAutoCompleteResponseData(
    @SerializedName("emptyState") val emptyState: BaseComponent? = null,
    @SerializedName("items") val items: MutableList<TQAutoCompleteResponseItemData>? = null
) : Serializable
