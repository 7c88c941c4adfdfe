/*
 * Declares a separate action type for delete controls that inherits BaseActionData and adds no
 * fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeleteControlActionData : BaseActionData()
