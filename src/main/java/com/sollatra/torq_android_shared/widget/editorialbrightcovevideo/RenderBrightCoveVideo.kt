package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData

/**
 * A video page of a gallery or hero. A video without encodings cannot play: nothing is drawn and
 * [onEmpty] is called once for that model. Otherwise the page is a [TQBrightCoveVideoComponent]
 * whose fullscreen control follows [indicatorState] and whose play position is kept in
 * [videoPosition].
 *
 * [autoPlay] is accepted for the callers but not passed on: TQBrightCoveVideoComponent has no
 * parameter for it (its player listener decides when playback starts).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderBrightCoveVideo(
    modifier: Modifier = Modifier,
    model: TQVideoViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Active,
    videoPosition: SaveableNullParam<Long?>? = null,
    autoPlay: Boolean = false,
    onEmpty: (() -> Unit)? = null,
) {
    if (model.encodings.isEmpty()) {
        LaunchedEffect(model) { onEmpty?.invoke() }
        return
    }
    TQBrightCoveVideoComponent(
        modifier = modifier,
        model = model,
        backgrounds = backgrounds,
        fullscreen = indicatorState,
        timeStateCallback = videoPosition,
    )
}
