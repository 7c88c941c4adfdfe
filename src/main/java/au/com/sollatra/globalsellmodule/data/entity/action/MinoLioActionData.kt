/*
 * Gson model holding the shared fields of an action: title, target URLs, request method, page
 * content and flags for how a link opens. Every property is nullable and defaults to null, so a
 * key missing from the JSON leaves that field null instead of failing the parse. The class is
 * open, and several action types extend it with their own keys. The API URL is read from either
 * "apiUrl" or "path", and is written back out as "apiUrl".
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class MinoLioActionData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("advertId")
        val advertId: String? = null,
        @SerializedName("webUrl")
        val webUrl: String? = null,
        @SerializedName(value = "apiUrl", alternate = arrayOf("path"))
        val apiUrl: String? = null,
        @SerializedName("content")
        val content: List<Section>? = null,
        @SerializedName("page")
        val page: PageData? = null,
        @SerializedName("method")
        val method: String? = null,
        @SerializedName("openLinkInNewWindow")
        val openLinkInNewWindow: Boolean? = null,
        @SerializedName("thankyouUrl")
        val thankYouUrl: String? = null,
        @SerializedName("shouldAuthenticate")
        val shouldAuthenticate: Boolean? = null,
        @SerializedName("openInExternalBrowser")
        val openInExternalBrowser: Boolean? = null,
        @SerializedName("openInPopup")
        val openInPopup: Boolean? = null,
        @SerializedName("closeAllPages")
        val closeAllPages: Boolean? = null) : BaseActionData() {
}
