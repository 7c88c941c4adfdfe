package au.com.sollatra.bellobasemodule.api.data.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Has no fields; the subclass type alone tells this action apart.
 */
@Instrumented
class ShowHomeActionData : BaseActionData()
