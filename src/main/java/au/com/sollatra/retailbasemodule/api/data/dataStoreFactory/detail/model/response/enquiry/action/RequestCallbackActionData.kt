/*
 * An action type that adds no fields of its own and only inherits BaseActionData.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RequestCallbackActionData : BaseActionData()
