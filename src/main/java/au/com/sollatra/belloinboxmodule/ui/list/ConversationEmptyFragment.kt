/*
 * Full-screen fragment without a bottom bar that fills a custom empty view from a
 * ConversationEmptyListPageDataView when the conversation list has nothing to show. The data
 * travels in the arguments bundle from newInstance to onCreate, is kept in a field, and reaches
 * the view in onViewCreated, once the binding exists. updateEmptyListDataView later replaces the
 * data and redraws it. The loading, empty and error callbacks show or hide the progress indicator,
 * and the error callback also shows a toast.
 */
package au.com.sollatra.belloinboxmodule.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxEmptyBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationEmptyFragment : BaseRetailFragment() {
    /**
     * Set in onCreateView and null before it, so each access goes through safe calls and does
     * nothing without a binding.
     */
    private var binding: FragmentBelloInboxEmptyBinding? = null
    private var conversationEmptyListPageDataView: ConversationEmptyListPageDataView? = null

    companion object {

        private const val CONVERSATION_EMPTY_DATA = "CONVERSATION_EMPTY_DATA"
        const val GA_TAG = "ConversationEmptyFragment"

        /**
         * Reuses an existing arguments bundle or attaches a new one, then stores the data as
         * Serializable under CONVERSATION_EMPTY_DATA; a null value is stored as null.
         */
        fun newInstance(conversationEmptyListPageDataView: ConversationEmptyListPageDataView?) =
            ConversationEmptyFragment().apply {
                (arguments ?: Bundle().also {
                    arguments = it
                }).apply {
                    putSerializable(CONVERSATION_EMPTY_DATA, conversationEmptyListPageDataView)
                }
            }
    }

    override fun layoutId() = R.layout.fragment_bello_inbox_empty

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun tagName(): String = GA_TAG

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a nullable type leaves the field null when the key is missing or its entry
        // is null.
        conversationEmptyListPageDataView = arguments?.getSerializable(CONVERSATION_EMPTY_DATA) as ConversationEmptyListPageDataView?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBelloInboxEmptyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.conversationEmptyView?.visible()
        binding?.conversationEmptyView?.updateViews(conversationEmptyListPageDataView, this@ConversationEmptyFragment)
    }

    override fun showEmptyView() {
        binding?.conversationEmptyProgress?.gone()
    }

    override fun showErrorView(message: String?) {
        binding?.conversationEmptyProgress?.gone()
        // No toast appears when the fragment has no activity.
        activity?.toast(message)
    }

    override fun showLoadingView() {
        binding?.conversationEmptyProgress?.visible()
    }

    fun updateEmptyListDataView(conversationEmptyListPageDataView: ConversationEmptyListPageDataView?) {
        // Only the field changes; arguments keep the newInstance value, which onCreate reads again
        // if the fragment is recreated.
        this.conversationEmptyListPageDataView = conversationEmptyListPageDataView
        binding?.conversationEmptyView?.updateViews(conversationEmptyListPageDataView, this@ConversationEmptyFragment)
    }
}
