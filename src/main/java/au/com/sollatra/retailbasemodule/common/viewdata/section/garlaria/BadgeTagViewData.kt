/*
 * Holds the title, style and action of one badge tag; as a data class, all three nullable fields
 * take part in equals, hashCode and copy.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class BadgeTagViewData(
    var title: String? = null,
    var styleViewData: StyleViewData? = null,
    var selraNo: SelraNo? = null
) : Serializable
