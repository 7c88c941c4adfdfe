/*
 * Describes a node typed "ScrollingHeaderNavFeature" that wraps at most one nested TQTypeBase
 * child, which may be null.
 */
package com.sollatra.torq_android_shared.widget.scrollingheadernavfeature

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * Each instance gets a fresh random id by default, so two instances built from defaults are never
 * equal.
 */
@Instrumented
data class TQScrollingHeaderNavFeatureViewData(
    override var type: String? = "ScrollingHeaderNavFeature",
    override var id: String = UUID.randomUUID().toString(),
    val child: TQTypeBase? = null

) : TQTypeBase(type) {

}
