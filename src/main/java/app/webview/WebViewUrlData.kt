/*
 * Gson model holding a single nullable URL under the JSON key url.
 */
package app.webview

import com.google.gson.annotations.SerializedName

data class WebViewUrlData(
    @SerializedName("url")
    var url: String? = null,
)
