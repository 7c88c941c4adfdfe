package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ConversationListDataView(
    override var pageType: String? = null,
    val heading: String? = null,
    val autoRefreshInterval: Int? = null,
    var tabs: List<TabDataView>? = null,
    val deleteConversationAction: SelraNo? = null,
    val reportConversationAction: SelraNo? = null,
    val tracking: TrackingViewData? = null
) :
    PageDataView(), Serializable {

    /**
     * Returns null when tabs is null or position is out of range. For a selling tab only the first
     * content entry is used, so the id comes from its first item.
     */
    fun getFirstConversationId(position: Int = 0): String? {

        val selectedTab = tabs?.getOrNull(position)

        val content = selectedTab?.content

        // Selling tabs group their conversations under header sections
        val sectionItems = if (selectedTab?.tabKey == "selling") {
            // A non-header first entry maps to null and is returned as is, so a later header is
            // never reached.
            content?.map { it as? ConversationListItemHeaderSectionDataView }
                ?.firstOrNull()?.items
        } else {
            content?.map { it as? ConversationListItemSectionDataView }
        }

        return sectionItems?.firstOrNull()?.conversationId
    }

    /**
     * Returns the id of the first conversation in the tab when the given conversation id is not
     * part of it, otherwise null.
     */
    fun getFirstConversationIdIfTabDoesNotContain(
        conversationId: String?,
        tabPosition: Int = 0
    ): String? {

        // A null or blank id gives null without looking at any tab.
        val selectedTab = tabs
            ?.takeIf { !conversationId.isNullOrBlank() }
            ?.getOrNull(tabPosition)

        val sectionItems = if (selectedTab?.tabKey == "selling") {
            // Unlike getFirstConversationId, this joins the items of every header section.
            // Sections [a, b] and [c] give [a, b, c], so "x" returns "a" and "b" returns null.
            selectedTab?.content?.flatMap { content ->
                (content as? ConversationListItemHeaderSectionDataView)
                    ?.items
                    .orEmpty()
            }
        } else {
            selectedTab?.content?.map { it as? ConversationListItemSectionDataView }
        }

        // An empty tab also yields null.
        return sectionItems
            ?.takeIf { items -> items.find { it?.conversationId == conversationId } == null }
            ?.firstOrNull()
            ?.conversationId
    }
}
