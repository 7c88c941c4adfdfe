/*
 * Adds nothing to BaseActionData; instances are told apart only by their class.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowSellerProfileActionData : BaseActionData()
