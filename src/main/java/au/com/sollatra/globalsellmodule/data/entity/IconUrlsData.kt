package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * An icon's url at medium and large size.
 */
@Instrumented
data class IconUrlsData(@SerializedName("medium")
                        val medium: String? = null,
                        @SerializedName("large")
                        val large: String? = null) : Serializable
