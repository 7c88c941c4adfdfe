/*
 * Draws a Compose overlay of video controls: a top row with a play/pause/replay button, and a
 * bottom row with the elapsed time, a two-layer seek bar, the total duration, and volume and
 * fullscreen toggles. Each toggle comes from a SaveableEmptyParam. Its state picks the icon and
 * description string, and its update lambda becomes the click handler. A null param leaves that
 * button out. AppIconButton draws every button and resolves its IconSource through getImageVector
 * and getDescription, which uses ContentDescription.getString. The caller holds all playback
 * state; this code only reads values and forwards seek and click events.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable

/**
 * Draws a square box of size dp, inset by padding dp for the icon, so the defaults give a 45dp
 * icon with no inset. The tint is applied through a ColorFilter for both IconSource kinds, so a
 * multicolour resource icon is also recoloured to one colour (white by default).
 */
@Composable
fun AppIconButton(
    size: Int = 45,
    padding: Int = 0,
    vectorSource: IconSource,
    shape: Shape = RoundedCornerShape(0),
    backgroundColor: Color = Color.Transparent,
    tint: Color = Color.White,
    onClick: () -> Unit,
) {
    // clip comes before background so the background is painted only inside shape; with the
    // default RoundedCornerShape(0) the box stays a plain square.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(shape)
            .background(backgroundColor)
            .rippleClickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = vectorSource.getImageVector(),
            contentDescription = vectorSource.getDescription(),
            modifier = Modifier
                .fillMaxSize()
                .padding(padding.dp),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

/**
 * position and duration must use the same unit, because the seek slider maps position onto
 * 0..duration. sliderValue is on a separate 0..100 scale drawn by the static track, so the default
 * of 10 greys the first tenth of the bar. With the default duration of 0 the seek range collapses
 * to 0f..0f.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoControlsComponent(
    duration: Long = 0L,
    position: Long? = 0L,
    sliderValue: Int = 10,
    onSeek: (Float) -> Unit = {},
    playState: SaveableEmptyParam<PlayState>? = null,
    volumeState: SaveableEmptyParam<VolumeState>? = null,
    fullscreenState: SaveableEmptyParam<FullscreenState>? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    // Uses the palette's black for the given backgrounds at 80% alpha, so the video stays faintly
    // visible behind the controls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ColorDictionary.BLACK.toColor(backgrounds).copy(alpha = 0.8f))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // playState is a val parameter, so it is smart-cast to non-null inside let and its
            // fields are read directly.
            playState?.let {
                // Both when blocks switch on the same enum without else, so adding a PlayState
                // value will not compile until an icon and a string are given here.
                val icon: ImageVector = when (playState.state) {
                    PlayState.PLAY -> Icons.Filled.PlayArrow
                    PlayState.PAUSE -> Icons.Filled.Pause
                    PlayState.REPLAY -> Icons.Filled.Replay
                }

                val contentDescription = when (playState.state) {
                    PlayState.PLAY -> R.string.play_description
                    PlayState.PAUSE -> R.string.pause_description
                    PlayState.REPLAY -> R.string.replay_description
                }

                AppIconButton(
                    size = 35,
                    vectorSource = IconSource.VectorIcon(icon, ContentDescription.Resource(contentDescription)),
                    onClick = playState.update,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null position is shown as 0, the same fallback the seek slider uses below.
            Text(
                text = (position ?: 0L).formatDuration(),
                color = Color.White,
                style = MaterialTheme.typography.titleSmall
            )

            // The two sliders are stacked in one Box at the same width and height. The later one
            // is drawn on top, and its transparent inactive track lets the grey sliderValue track
            // show through. weight(1f, fill = false) lets the bar take the spare row width without
            // being forced to fill it.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .wrapContentHeight()
            ) {
                // Static track drawn beneath the seek slider
                Slider(
                    value = sliderValue.toFloat(),
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp),
                    enabled = false,
                    valueRange = 0f..100f,
                    colors = SliderDefaults.colors(
                        disabledThumbColor = Color.Transparent,
                        disabledActiveTrackColor = Color.Gray,
                        disabledInactiveTrackColor = Color.DarkGray
                    )
                )

                // These colours are used only by the custom thumb lambda. The seek Slider passes
                // its own identical set, so a colour change must be made in both places.
                val thumbColors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = Color.Transparent
                )
                val thumbPadding = 5.dp
                // The Slider and its Thumb share one remembered source so the thumb sees press and
                // drag events. remember keeps that source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }

                // Slider does not keep its own value. During a drag, onSeek gets floats on the
                // 0..duration scale, for example about 30000f halfway through a 60000 duration.
                // The thumb stays in place unless the caller feeds a new position back.
                Slider(
                    value = position?.toFloat().orDefault(0f),
                    onValueChange = onSeek,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = Color.White,
                        inactiveTrackColor = Color.Transparent
                    ),
                    interactionSource = interactionSource,
                    thumb = {
                        SliderDefaults.Thumb(
                            interactionSource = interactionSource,
                            modifier = Modifier.padding(horizontal = thumbPadding, vertical = thumbPadding),
                            colors = thumbColors,
                            thumbSize = DpSize(10.dp, 10.dp)
                        )
                    },
                    valueRange = 0f..duration.toFloat()
                )
            }

            // Shows the total length with the same formatDuration call as the elapsed time, so
            // both labels share one format.
            Text(
                text = duration.formatDuration(),
                color = Color.White,
                style = MaterialTheme.typography.titleSmall
            )

            // Volume and fullscreen share this inner row with a 12dp gap, and their 25dp buttons
            // are smaller than the 35dp play button.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                volumeState?.let {
                    val icon: ImageVector = when (volumeState.state) {
                        VolumeState.VOLUME_ON -> Icons.Filled.VolumeUp
                        VolumeState.VOLUME_OFF -> Icons.Filled.VolumeOff
                    }
                    val contentDescription = when (volumeState.state) {
                        VolumeState.VOLUME_ON -> R.string.volume_on_description
                        VolumeState.VOLUME_OFF -> R.string.volume_off_description
                    }
                    AppIconButton(
                        size = 25,
                        vectorSource = IconSource.VectorIcon(icon, ContentDescription.Resource(contentDescription)),
                        onClick = volumeState.update,
                    )
                }

                fullscreenState?.let {

                    val icon: ImageVector = when (fullscreenState.state) {
                        // The icon is the opposite of the state name: FULLSCREEN shows the exit
                        // icon and FULLSCREEN_EXIT shows the enter icon. The description string,
                        // however, follows the state name.
                        FullscreenState.FULLSCREEN -> Icons.Filled.FullscreenExit
                        FullscreenState.FULLSCREEN_EXIT -> Icons.Filled.Fullscreen
                    }

                    val contentDescription = when (fullscreenState.state) {
                        FullscreenState.FULLSCREEN -> R.string.fullscreen_description
                        FullscreenState.FULLSCREEN_EXIT -> R.string.fullscreen_exit_description
                    }

                    AppIconButton(
                        size = 25,
                        vectorSource = IconSource.VectorIcon(icon, ContentDescription.Resource(contentDescription)),
                        onClick = fullscreenState.update,
                    )
                }
            }
        }
    }

}

/**
 * Must be called from composition, because a Resource description is read with stringResource. It
 * returns null when the icon has no description, and Image then treats the icon as decorative for
 * accessibility.
 */
@Composable
fun IconSource.getDescription(): String? {
    return when (this) {
        is IconSource.ResourceIcon -> this.description?.getString()
        is IconSource.VectorIcon -> this.description?.getString()
    }
}

/**
 * A ResourceIcon is loaded with ImageVector.vectorResource, so its res must point to a vector
 * drawable. A VectorIcon returns its stored vector unchanged.
 */
@Composable
fun IconSource.getImageVector(): ImageVector {
    return when (this) {
        is IconSource.ResourceIcon -> ImageVector.vectorResource(this.res)
        is IconSource.VectorIcon -> this.imageVector
    }
}

/**
 * A Resource is resolved against the current configuration during composition, so the text updates
 * on locale change. A Text value is returned exactly as given.
 */
@Composable
fun ContentDescription.getString(): String {
    return when (this) {
        is ContentDescription.Resource -> stringResource(this.id)
        is ContentDescription.Text -> this.value
    }
}
