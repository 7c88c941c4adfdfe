/*
 * Declares the outward callbacks a conversation row uses to tell its owner about taps, report and
 * delete presses, and swipe menu changes, using the position stored by setData.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OnItemListConversationActionListener {
    fun onClickItem(itemSectionDataView: ConversationListItemSectionDataView?)

    fun onReportPress(
        reportAction: ReportActionDataView,
        position: Int,
    )

    fun onDeletePress(
        deleteAction: DeleteActionDataView,
        position: Int,
    )
    fun onSelectedItemChanged(conversationId: String?)

    /**
     * Called with the row's bound position when its swipe menu opens; closeSwipe is the matching
     * call when the menu closes.
     */
    fun openSwipe(position: Int)

    fun closeSwipe(position: Int)
}
