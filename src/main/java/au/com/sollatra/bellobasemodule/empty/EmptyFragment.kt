/*
 * Shows R.layout.fragment_empty inside the BaseModuleFragment host, is not full screen, and
 * reports the constant tag "EmptyFragment" from tagName.
 */
package au.com.sollatra.bellobasemodule.empty

import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.belloinboxmodule.R

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyFragment : BaseModuleFragment() {
    companion object {
        private const val GA_TAG = "EmptyFragment"

        @JvmStatic
        fun newInstance() = EmptyFragment()
    }

    override fun tagName(): String {
        return GA_TAG
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun showErrorView(message: String?) {
        TODO("Not yet implemented")
    }

    override fun showEmptyView() {
        TODO("Not yet implemented")
    }

    override fun showLoadingView() {
        TODO("Not yet implemented")
    }
}
