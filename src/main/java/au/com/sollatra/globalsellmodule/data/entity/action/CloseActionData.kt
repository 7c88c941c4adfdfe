package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Closes the current page, or every page when closeAllPages is set; adds no fields.
 */
@Instrumented
class CloseActionData : MinoLioActionData()
