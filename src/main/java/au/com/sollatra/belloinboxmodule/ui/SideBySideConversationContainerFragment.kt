/*
 * Hosts two navigation panes side by side. Each pane gets its own nav graph and a copy of this
 * fragment's arguments, tagged with the pane it belongs to and the unifiedInbox flag. The activity
 * is put into resize mode when the view is created and taken out of it in onDestroy.
 */
package au.com.sollatra.belloinboxmodule.ui

import androidx.core.os.bundleOf

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.util.adjustResizeScreen

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SideBySideConversationContainerFragment : Fragment(R.layout.fragment_side_by_side_conversation_container) {

  private fun initPanes() {
    // Copies the arguments so the fragment's own bundle is not changed, or uses an empty bundle if
    // there are none.
    val arguments = arguments?.let { Bundle(it) } ?: bundleOf()
    // Defaults to false when the flag is missing or there are no arguments.
    val unifiedInbox = this.arguments?.getBoolean("unifiedInbox").orFalse()

    arguments.putString("arg_pane", PANE_LEFT)
    arguments.putBoolean("unifiedInbox", unifiedInbox)

    // If a pane fragment is not in the layout, its graph setup is skipped.
    childFragmentManager.findFragmentById(R.id.leftPane)?.apply {
      findNavController()?.setGraph(R.navigation.nav_graph_left_pane_conversation_container_fragment, arguments)
    }

    // The same bundle is reused, and its pane key is overwritten before it is passed to the right
    // pane.
    arguments.putString("arg_pane", PANE_RIGHT)
    arguments.putBoolean("unifiedInbox", unifiedInbox)

    childFragmentManager.findFragmentById(R.id.rightPane)?.apply {
      findNavController()?.setGraph(R.navigation.nav_graph_right_pane_conversation_container_fragment, arguments)
    }
  }

  override fun onDestroy() {
    // Turns off the resize mode that onViewCreated turned on.
    activity?.let { it.adjustResizeScreen(false) }
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let { it.adjustResizeScreen(shouldResize = true) }
    initPanes()
  }

  companion object {
    const val PANE_NONE = "none"
    const val PANE_LEFT = "left"
    const val PANE_RIGHT = "right"
  }
}
