/*
 * Carries a text link as parsed by Gson: the link text, optional image URLs shown before and after
 * it, and the action to run; every field is null when missing.
 */
package app.dto.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextLinkData{

    @SerializedName("linkText")
    val linkText: String?=null

    /**
     * text1 and text2 are private with no accessor here, so no other code can read them.
     */
    @SerializedName("text1")
    private val text1: String?=null

    @SerializedName("text2")
    private val text2: String?=null

    @SerializedName("beforeLinkTextImageUrl")
    val beforeLinkTextImageUrl: String?=null

    @SerializedName("afterLinkTextImageUrl")
    val afterLinkTextImageUrl: String?=null

    @SerializedName("action")
    val action: BaseActionData?=null
}
