package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the learn-more page; adds no fields, only the class marks it.
 */
@Instrumented
class SelbeVanActionData : MinoLioActionData()
