/*
 * An action that adds no fields beyond those it inherits from BaseActionData.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FinanceCloseActionData : BaseActionData()
