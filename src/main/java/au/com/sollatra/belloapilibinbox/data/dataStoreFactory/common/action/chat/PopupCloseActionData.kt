/*
 * Adds no fields to BaseActionData, so the subtype alone is the information it carries.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopupCloseActionData : BaseActionData()
