/*
 * Carries a required but nullable actionType and id, compared by value as a data class.
 */
package au.com.sollatra.basemodule.common.viewdata.action.valuation

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CloseAndShowDetailActionVD(override val actionType: String?, val id: String?) : SelraNo ()
