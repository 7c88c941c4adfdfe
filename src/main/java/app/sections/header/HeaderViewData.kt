/*
 * Immutable header data holding an optional title, logo, action and link text, each of which
 * defaults to null.
 */
package app.sections.header

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class HeaderViewData(
    val title: String? = null,
    val logo: String? = null,
    val action: SelraNo? = null,
    val linkTextDataView: LinkTextViewData? = null,
)
