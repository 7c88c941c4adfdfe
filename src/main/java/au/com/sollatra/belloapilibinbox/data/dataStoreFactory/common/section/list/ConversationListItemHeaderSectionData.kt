package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Header of a group of conversation rows; items holds the rows under it.
 */
@Instrumented
class ConversationListItemHeaderSectionData : Section() {
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("items")
    var items: List<Section>? = null
}
