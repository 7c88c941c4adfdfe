/*
 * Data class, so equality, hashCode and copy use both constructor values, actionType and id.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.valuation

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CloseAndShowDetailActionVD (
        override var actionType: String?,
        var id: String?
) : SelraNo()
