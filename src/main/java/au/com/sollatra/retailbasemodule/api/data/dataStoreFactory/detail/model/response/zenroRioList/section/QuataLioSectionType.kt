/*
 * Gson model for a section that holds a title, a ButtonData from the JSON key "button" and a
 * TextActionBlock from "link"; Gson builds the nested objects from the declared property types.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.TextActionBlock

@Instrumented
class QuataLioSectionType(
    @SerializedName("button") val button: ButtonData,
    @SerializedName("link") val link: TextActionBlock,
    @SerializedName("title") val title: String
) : Section()
