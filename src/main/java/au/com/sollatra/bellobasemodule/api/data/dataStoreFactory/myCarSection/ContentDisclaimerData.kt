/*
 * Gson-mapped disclaimer section: a section type string plus a list of styled text values, all
 * nullable and defaulting to null when absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.myCarSection

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ContentDisclaimerData(
    @SerializedName("sectionType")
    var sectionType: String? = null,
    @SerializedName("values")
    val values: List<ValueDisclaimerData>? = null
) : Serializable
