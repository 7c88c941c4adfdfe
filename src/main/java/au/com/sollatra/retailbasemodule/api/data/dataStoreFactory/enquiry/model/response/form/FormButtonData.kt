/*
 * Subclass of FormSectionData that adds no fields; only its type sets it apart.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormButtonData : FormSectionData()
