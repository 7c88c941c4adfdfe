/*
 * Holds medium and large icon URLs, each defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * SerializedName fixes the Gson JSON keys, so renaming a property keeps its key.
 */
@Instrumented
data class IconUrlsViewData(
    @SerializedName("medium")
    private val medium: String? = null,
    @SerializedName("large")
    private val large: String? = null
) : Serializable
