package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A plain link or request action with the shared action fields only.
 */
@Instrumented
class BasicActionData : MinoLioActionData()
