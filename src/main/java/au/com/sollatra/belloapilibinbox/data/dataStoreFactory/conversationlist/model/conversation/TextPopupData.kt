/*
 * Holds popup text in two forms, plain text and HTML, under the JSON keys plaintext and html, and
 * either may be null.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TextPopupData(
        @SerializedName("plaintext")
        var plaintext: String? = null,
        @SerializedName("html")
        var html: String? = null
) : Serializable
