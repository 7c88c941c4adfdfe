/*
 * Adds no fields to BaseActionData, so its class alone separates it from other actions.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignInActionData : BaseActionData()
