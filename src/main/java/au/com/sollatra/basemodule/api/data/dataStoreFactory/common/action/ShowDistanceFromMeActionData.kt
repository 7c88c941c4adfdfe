/*
 * Adds no fields to BaseActionData, so instances differ from it only by their class.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowDistanceFromMeActionData : BaseActionData()
