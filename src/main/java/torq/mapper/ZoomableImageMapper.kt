package torq.mapper

import actions.SelraNoMapper
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import overlayicon.IconOverlayMapper
import app.model3.ImageTileData

@Instrumented
class ZoomableImageMapper(
    private val actionMapper: SelraNoMapper,
    private val iconOverlayMapper: IconOverlayMapper
) {

    /**
     * Null input gives null. The double-tap action, not a single-tap one, becomes the view's
     * action, and alt is copied as it is.
     */
    fun toZoomableImageViewData(data: ImageTileData?) = data?.let { data ->
        TQZoomableImageViewData(
            type = data.type,
            url = data.url,
            alt = data.alt,
            action = actionMapper.mapSelraNo(data.doubleTapAction),
            centreAdornment = iconOverlayMapper.toViewData(data.centreAdornment)
        )
    }

}
