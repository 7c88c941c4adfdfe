/*
 * Describes one popup section by its type, text and style string. Because TextPopupData is also
 * Serializable, a whole section serializes together.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SectionPopupData(
        @SerializedName("sectionType")
        var sectionType: String? = null,
        @SerializedName("text")
        var text: TextPopupData? = null,
        @SerializedName("style")
        var style: String? = null

) : Serializable
