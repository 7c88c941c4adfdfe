/*
 * Gson-mapped header payload: each property is read from the JSON key named in its @SerializedName
 * and stays null when that key is absent.
 */
package app.headersection.view

import app.ad.model.StyledActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HeaderSectionData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("linkText")
    var linkTextData: StyledActionData? = null
)
