/*
 * Declares the row-level callbacks that the conversation row implements itself: a tap on the row,
 * and its delete and report buttons, each given the data view it acts on.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OnClickOptionsListener {
    /**
     * The item may be null; the row passes it on unchanged.
     */
    fun onClickItemAction(itemSectionDataView: ConversationListItemSectionDataView?)

    fun onDeleteAction(deleteAction: DeleteActionDataView)

    fun onReportAction(reportAction: ReportActionDataView)
}
