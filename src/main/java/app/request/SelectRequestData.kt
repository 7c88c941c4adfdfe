/*
 * Holds the body of a select request, and Gson serializes each property under the name in its
 * annotation.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import extensions.blank

/**
 * tenant, apiVersion and silo must be given. The other strings default to String.blank(), and
 * isFromHiddenStateAspect defaults to true.
 */
@Instrumented
data class SelectRequestData(
    @SerializedName("tenant") val tenant: String,
    @SerializedName("apiVersion") val apiVersion: String,
    @SerializedName("silo") val silo: String,
    @SerializedName("selectAspect") val selectAspect: String = String.blank(),
    @SerializedName("selectQuery") val selectQuery: String = String.blank(),
    @SerializedName("predicate") val predicate: String = String.blank(),
    @SerializedName("isFromHiddenStateAspect") val isFromHiddenStateAspect: Boolean = true,
    @SerializedName("source") val source: String = String.blank()
)
