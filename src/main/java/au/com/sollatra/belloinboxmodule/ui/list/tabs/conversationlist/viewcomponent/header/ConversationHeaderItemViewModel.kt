/*
 * Derives the header's display values from an optional section data view: whether the section
 * counts as expanded, and a count label built from the item count and a singular or plural suffix
 * string resource.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationHeaderItemViewModel : BaseViewModel() {

    var conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView? = null

    val expandableHeader: Boolean
        get() {
            // With no data set, the header is treated as expanded.
            return conversationListItemHeaderSectionDataView?.isExpanded ?: true
        }

    val totalConversationMessage: String
        get() {
            // No data or a null item list counts as 1, so the singular suffix is used. Zero items
            // also take the singular suffix, because only sizes above 1 pick the plural. For
            // example, 3 items gives "3 " followed by the plural suffix.
            val conversationSize = conversationListItemHeaderSectionDataView?.items?.size ?: 1
            val conversationSuffixString = if (conversationSize > 1) {
                context?.getString(R.string.suffix_more_conversation)
            } else {
                context?.getString(R.string.suffix_one_conversation)
            }
            // If context is null, the suffix is interpolated as the text "null".
            return "$conversationSize $conversationSuffixString"
        }

}
