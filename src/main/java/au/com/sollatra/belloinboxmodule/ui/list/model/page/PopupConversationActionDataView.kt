/*
 * Carries a conversation action's type, id, label and optional popup as a mutable serializable
 * value.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PopupConversationActionDataView(
    var type: String?,
    var id: String?,
    var label: String?,
    var actionPopup: ActionPopupDataView?
) : Serializable
