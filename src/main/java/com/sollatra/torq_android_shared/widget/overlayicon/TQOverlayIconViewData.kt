package com.sollatra.torq_android_shared.widget.overlayicon

import com.sollatra.torq_android_shared.widget.TQIconBaseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQOverlayIconViewData(
    type: String? = "OverlayIcon",
    override val source: String? = null,
    override var size: String? = null,
) : TQIconBaseViewData(type = type) {

    /**
     * Reads of type return this field, not the value handed to the base class.
     */
    override var type: String? = type

}
