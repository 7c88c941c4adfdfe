/*
 * Gson model for a section with a title, body text, a logo image URL, link text and a
 * WebLinkAction, each read from the JSON key of the same name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GalnoMexSectionData(
    @SerializedName("action") val action: WebLinkAction,
    @SerializedName("linkText") val linkText: String,
    @SerializedName("logoImageUrl") val logoImageUrl: String,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String
) : Section()
