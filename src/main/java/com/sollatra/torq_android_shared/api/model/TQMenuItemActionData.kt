/*
 * Defines a menu entry whose label, variant, type and icon are plain strings, together with the
 * ScreenAction it triggers.
 */
package com.sollatra.torq_android_shared.api.model

import app.screen.ScreenAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No checks are made on variant, type or icon here, so whatever string Gson reads is kept
 * unchanged.
 */
@Instrumented
class TQMenuItemActionData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("action") val action: ScreenAction? = null
) : Serializable
