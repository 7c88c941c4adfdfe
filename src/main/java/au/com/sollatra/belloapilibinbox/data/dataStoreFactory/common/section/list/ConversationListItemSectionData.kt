package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.list

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.DeleteActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportActionData
import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.ComplextSubTitle
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One conversation row of the conversation list.
 */
@Instrumented
class ConversationListItemSectionData : Section() {
    @SerializedName("conversationId")
    var conversationId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("complexSubtitle")
    var complexSubtitle: ComplextSubTitle? = null

    @SerializedName("lastUpdated")
    var lastUpdated: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("hasUnreadMessages")
    var hasUnreadMessages: Boolean? = null

    @SerializedName("action")
    var action: BaseActionData? = null

    @SerializedName("reportAction")
    var reportActionData: ReportActionData? = null

    @SerializedName("deleteAction")
    var deleteActionData: DeleteActionData? = null
}
