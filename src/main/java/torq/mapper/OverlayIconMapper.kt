package torq.mapper

import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.PlaceholderComponent

@Instrumented
class OverlayIconMapper {

    /**
     * Null input gives null. Type, source and size are copied without translation.
     */
    fun toOverlayIconViewData(data: PlaceholderComponent?) = data?.let {
        TQOverlayIconViewData(
            type = data.type,
            source = data.source,
            size = data.size
        )
    }

}
