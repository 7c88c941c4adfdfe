package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One location (postcode, suburb, state) and how it is displayed.
 */
@Instrumented
data class LocationData(@SerializedName("postcode")
                        val postcode: String? = null,
                        @SerializedName("suburb")
                        val suburb: String? = null,
                        @SerializedName("state")
                        val state: String? = null,
                        @SerializedName("locationDisplay")
                        val locationDisplay: String? = null) : Serializable
