/*
 * Single-method callback for header taps, whose argument is the expanded state before the tap.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun interface OnClickHeaderListener {
    fun onClickHeader(isOldExpandable: Boolean)
}
