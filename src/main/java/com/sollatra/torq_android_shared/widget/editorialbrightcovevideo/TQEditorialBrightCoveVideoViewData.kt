/*
 * Carries a Brightcove video's ids, thumbnail, encodings, duration in seconds, and autoplay and
 * mute flags. No field has a default, so callers must supply all eleven.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialBrightCoveVideoViewData(
    override var type: String?,
    val videoId: String?,
    val videoReferenceId: String?,
    val brightCoveAccountId: String?,
    val order: Int,
    val playerId: String?,
    val encodings: List<TQEncodingViewData>,
    val thumbnailUrl: String?,
    val videoDurationInSeconds: Int,
    val autoPlay: Boolean,
    val muted: Boolean
) : TQTypeBase(type = type)
