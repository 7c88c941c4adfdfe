package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens a page (given inline or fetched from apiUrl); adds no fields, only the class marks it.
 */
@Instrumented
class OpenWithPageActionData : MinoLioActionData()
