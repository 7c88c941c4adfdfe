/*
 * Carries an HTML block parsed from JSON by Gson: the markup stays a raw string in content, the
 * other fields are unparsed strings, and each is null when absent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A block of HTML content.
 */
@Instrumented
class HTMLContentData : BaseComponent() {
    @SerializedName("contentType")
    val contentType: String? = null
    @SerializedName("content")
    val content: String? = null
    @SerializedName("size")
    val size: String? = null
    @SerializedName("variant")
    val variant: String? = null
    @SerializedName("alignment")
    val alignment: String? = null
}
