/*
 * Holds one piece of text in HTML and plain forms, each optional, mapped from JSON by Gson.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both forms may be null together, so readers need a fallback.
 */
@Instrumented
data class TextData(
    @SerializedName("html")
    val html: String? = null,
    @SerializedName("plain")
    val plain: String? = null
)
