/*
 * Holds one text in two forms, plain and HTML, each nullable, read by Gson from the "plain" and
 * "html" keys.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TextData(@SerializedName("plain")
                    val plain: String? = null,
                    @SerializedName("html")
                    val html: String? = null): Serializable
