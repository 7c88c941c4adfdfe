/*
 * Wraps an optional child widget node in a node whose type defaults to "Expanded", which is passed
 * up to TQTypeBase.
 */
package com.sollatra.torq_android_shared.domain.mapper.listingcard

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQExpandedViewData(
        val child: TQTypeBase? = null,
        type: String? = "Expanded"
) : TQTypeBase(type)
