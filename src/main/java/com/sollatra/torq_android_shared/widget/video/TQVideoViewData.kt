/*
 * Video widget data whose only link to TQTypeBase is the type it passes up. Every other field is
 * optional, with a null, false, zero or empty default. The video can be located by videoId,
 * videoReferenceId, videoUrl or the Brightcove account and player ids. pauseId is the only var, so
 * it is the only field that can be changed after construction.
 */
package com.sollatra.torq_android_shared.widget.video

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEncodingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQVideoViewData(
    type: String? = null,
    public val videoId: String? = null,
    public val videoReferenceId: String? = null,
    public val autoPlay: Boolean = false,
    public val muted: Boolean = false,
    public val encodings: List<TQEncodingViewData> = emptyList(),
    public val videoUrl: String? = null,
    public val thumbnail: String? = null,
    public val videoType: String? = null,
    public val controls: Boolean? = null,
    public val aspectRatio: Float? = null,
    public val width: Int? = null,
    public val height: Int? = null,
    public val brightCoveAccountId: String? = null,
    public val videoDurationInSeconds: Int = 0,
    public val order: Int = 0,
    public val playerId: String? = null,
    public var pauseId: String? = null
) : TQTypeBase(
    type = type
)
