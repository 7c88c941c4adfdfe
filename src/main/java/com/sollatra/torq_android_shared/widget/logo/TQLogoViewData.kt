/*
 * Holds a logo widget's settings: an optional action, two image URLs and an optional size. Each
 * field defaults to null, and the type defaults to "Logo" before it is passed to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.logo

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQLogoViewData(
    override var type: String? = "Logo",
    val action: TQSelraNo? = null,
    val url: String? = null,
    val darkUrl: String? = null,
    val height: Int? = null,
    val width: Int? = null,
): TQTypeBase(type)
