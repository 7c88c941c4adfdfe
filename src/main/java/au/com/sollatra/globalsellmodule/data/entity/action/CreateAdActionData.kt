package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Starts the create-ad flow; adds no fields, only the class marks it.
 */
@Instrumented
class CreateAdActionData : MinoLioActionData()
