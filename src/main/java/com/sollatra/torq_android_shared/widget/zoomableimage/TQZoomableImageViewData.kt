/*
 * Zoomable image widget data: a URL with alt text and a caption, an action and a separate
 * doubleTapAction, a centre overlay icon and an aspect ratio; type defaults to "ZoomableImage" and
 * is passed to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class and most of its properties are open, so subclasses may override them, but
 * doubleTapAction is not open.
 */
@Instrumented
open class TQZoomableImageViewData(
    override var type: String? = "ZoomableImage",
    public open val url : String? = null,
    public open val alt : String? = null,
    public open val action: TQSelraNo? = null,
    public val doubleTapAction: TQSelraNo? = null,
    public open val caption: String? = null,
    public open val centreAdornment: TQOverlayIconViewData? = null,
    public open val aspectRatio: Float? = null
) : TQTypeBase(
    type = type
)
