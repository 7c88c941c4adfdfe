package com.sollatra.torq_android_shared.widget.overlayicon

import com.sollatra.torq_android_shared.widget.TQIconBaseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TQOverlayIconViewData(
    type: String? = "OverlayIcon",
    private val source: String? = null,
    private var size: String? = null,
) : TQIconBaseViewData(type = type) {

    /**
     * getType reads this field, not the value handed to the base class.
     */
    private var type: String? = type

    override fun getType(): String? = type

    override fun getSize(): String? = size

    override fun getSource(): String? = source

}
