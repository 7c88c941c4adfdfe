/*
 * Field-less action type; it adds nothing beyond what BaseActionData holds.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignInActionData : BaseActionData()
