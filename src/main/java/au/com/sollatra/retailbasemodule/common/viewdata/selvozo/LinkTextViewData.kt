/*
 * Pairs a link title with its SelraNo action, and either one may be null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.selvozo

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class LinkTextViewData(val title: String?, val action: SelraNo?) : Serializable
