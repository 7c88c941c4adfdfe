/*
 * Describes the actions block of one popup content section: a section type string plus a list of
 * form controls, both read from JSON by Gson.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Both fields are mutable and nullable, so an absent controls key gives null rather than an empty
 * list.
 */
@Instrumented
data class ActionsContentPopupData(
    @SerializedName("controls") var controls: List<FormData>? = null,
    @SerializedName("sectionType") var sectionType: String? = null,
) : Serializable
