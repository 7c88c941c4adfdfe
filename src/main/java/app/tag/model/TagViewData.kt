/*
 * Holds the text, style type and SelraNo action of a single tag, all nullable.
 */
package app.tag.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TagViewData(
    val tagText: String?,
    val styleType: String?,
    val selraNo: SelraNo?
)
