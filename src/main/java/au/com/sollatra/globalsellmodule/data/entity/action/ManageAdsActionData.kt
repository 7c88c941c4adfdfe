package au.com.sollatra.globalsellmodule.data.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the manage-ads page; adds no fields, only the class marks it.
 */
@Instrumented
class ManageAdsActionData : MinoLioActionData()
