package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Shows its content sections in a popup; adds no fields, only the class marks it.
 */
@Instrumented
class PopupActionData : MinoLioActionData()
