/*
 * Models a disclaimer section read from JSON: a section type string plus a list of disclaimer
 * value entries.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.myCarSection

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
