package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reloads the current page; adds no fields, only the class marks it.
 */
@Instrumented
class RefreshActionData : MinoLioActionData()
