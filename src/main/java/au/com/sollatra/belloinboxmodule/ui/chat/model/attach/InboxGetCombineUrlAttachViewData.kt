package au.com.sollatra.belloinboxmodule.ui.chat.model.attach

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @data url which is used as url endpoint
 */
@Instrumented
data class InboxGetCombineUrlAttachViewData(var url: String? = null)
