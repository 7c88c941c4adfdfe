/*
 * Adds no fields or behaviour to FormSectionData. It only gives that data its own distinct type.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialDisclaimersData : FormSectionData() {

}
