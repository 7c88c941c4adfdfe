/*
 * View data for a done control: an optional SelraNo action and a title, both nullable and
 * settable.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showContact

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DoneActionVD(
        var action: SelraNo? = null,
        var title: String? = null){


}
