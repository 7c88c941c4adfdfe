/*
 * Holds one ConversationEmptyListPageDataView for the empty-list screen and serves its texts with
 * fallbacks. updateData writes the incoming fields into it. The getters return a stored field or,
 * when that field is null, a string resource looked up through the base module's context.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewmodel

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.list.model.action.NavigateActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationEmptyViewModel : BaseViewModel() {

    var conversationEmptyDataView: ConversationEmptyListPageDataView = ConversationEmptyListPageDataView()

    /**
     * The subheading, paragraph and action are copied from the incoming data. A null argument resets them to null.
     */
    fun updateData(emptyViewData: ConversationEmptyListPageDataView?) {
        setSubHeading(value = emptyViewData?.subHeading)
        setParagraph(value = emptyViewData?.paragraph)
        // The subheading and paragraph were written to the old object just above, and the copy
        // carries them over. Only the action is replaced.
        conversationEmptyDataView = conversationEmptyDataView.copy(action = emptyViewData?.action)
    }

    fun setSubHeading(value: String?) {
        conversationEmptyDataView.subHeading = value
    }

    fun setParagraph(value: String?) {
        conversationEmptyDataView.paragraph = value
    }

    /**
     * Requires the current action to be a NavigateActionDataView; the cast fails for any other
     * action or for null.
     */
    fun setTitleButton(value: String?) {
        (conversationEmptyDataView.action as NavigateActionDataView).title = value
    }

    /**
     * A null subheading falls back to the resource string. The result is still null if
     * context returns null.
     */
    fun getSubHeading() = conversationEmptyDataView.subHeading ?: context?.getString(R.string.no_message_brief)

    /**
     * Works like getSubHeading, but falls back to no_message_detail.
     */
    fun getParagraph() = conversationEmptyDataView.paragraph ?: context?.getString(R.string.no_message_detail)

    /**
     * A title is used only when the action is a NavigateActionDataView with a non-null title. For
     * example, a null action returns the title_button_conversation_empty string.
     */
    fun getTitleButton(): String? {
        val navigateAction =  conversationEmptyDataView.action?.apply {
            if (this.actionType == "navigate") {
               this as NavigateActionDataView
            }
        }
        return (navigateAction as? NavigateActionDataView)?.title
            ?: context?.getString(R.string.title_button_conversation_empty)
    }
}
