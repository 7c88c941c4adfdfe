/*
 * Holds the per-row state that the conversation item view reads while binding and handling clicks:
 * the row's data, position, tab key and swipe-open flag. It also exposes values derived from the
 * data.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import au.com.sollatra.bellobasemodule.compose.utils.getHexValue
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import theme.CrashGuard

class ItemListConversationViewModel : BaseViewModel() {
        var conversationListItemSectionDataView: ConversationListItemSectionDataView? = null
        var position : Int = 0
        var isExpanded = false
        var tabKey: String = ""

        /**
         * Returns a CrashGuard theme value for the caller to resolve: the selected background when
         * the flag is true, and the normal background otherwise.
         */
        fun getSelectedColor(shouldShowSelectedTint: Boolean = false): Int {
            return if (shouldShowSelectedTint) {
                CrashGuard.selectedBackgroundColor
            } else {
                CrashGuard.backgroundColor
            }
        }

        /**
         * The colour is recomputed on each read. The data's subTitleTextColor goes through
         * getSemanticColor and getHexValue and gets a leading '#', so a hex string such as FF0000
         * becomes "#FF0000".
         */
        val subTitleColor: String
            get() = "#${
                conversationListItemSectionDataView?.subTitleTextColor.getSemanticColor().getHexValue()
            }"

        /**
         * This is true only when data is present and has a delete action, so null data gives
         * false.
         */
        val visibleDeleteAction: Boolean
            get() {
                return (conversationListItemSectionDataView?.deleteAction != null)
            }

        val visibleReportAction: Boolean
            get() {
                return (conversationListItemSectionDataView?.reportAction != null)
            }
}
