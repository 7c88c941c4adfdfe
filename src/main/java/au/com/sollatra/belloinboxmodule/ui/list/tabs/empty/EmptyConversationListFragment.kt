/*
 * Supplies the settings that BaseModuleFragment asks for when showing an empty conversation list:
 * a fixed tag string, a non-full-screen flag and the layout resource to use.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.empty

import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.belloinboxmodule.R

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyConversationListFragment : BaseModuleFragment() {

    /**
     * Returns the class's simple name as the tag.
     */
    override fun tagName(): String {
        return GA_TAG
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bello_empty_conversation_list
    }

    override fun showEmptyView() {
        TODO("not implemented")
    }

    override fun showLoadingView() {
        TODO("not implemented")
    }

    override fun showErrorView(message: String?) {
        TODO("not implemented")
    }

    companion object {
        private const val GA_TAG = "EmptyConversationListFragment"
    }
}
