/*
 * Shows a remote image that can be pinched, panned and double-tapped to zoom between 1x and 3x,
 * with an optional caption and a centre overlay icon. The layout pass in onGloballyPositioned
 * records the view and fitted image sizes, and every bounds calculation depends on them. Both
 * gestures and the double-tap animation go through applyTransform. It clamps the scale, keeps the
 * offsets inside the free space around the scaled image, records which horizontal edge was
 * reached, and sends scale and offsets out through the optional SaveableParam callbacks. The
 * transform gesture reports whether it consumed a drag, so a parent can take over swiping at the
 * edges.
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialarticlehero.SaveableParam
import com.sollatra.torq_android_shared.widget.editorialarticlehero.StickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.calculateStickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.detectTransformGesturesCustom
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.image.ImageHelper
import designsystem.R
import kotlinx.coroutines.launch
import overlayicon.TQOverlayIcon
import kotlin.math.abs

/**
 * This composable fills the given modifier and keeps the aspect ratio of the image.
 * If there is not enough information, it will default to 1.5
 */
@Composable
fun TQZoomableImageComponent(
    modifier: Modifier = Modifier,
    model: TQZoomableImageViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Idle,
    canSwipeStateCallback: SaveableParam<Boolean>? = null,
    scaleStateCallback: SaveableParam<Float>? = null,
    offsetXStateCallback: SaveableParam<Float>? = null,
    offsetYStateCallback: SaveableParam<Float>? = null,
    isZoomable: Boolean? = true,
    isClickable: Boolean? = false,
    onClick: (() -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onDoubleTap: (() -> Unit)? = null,
) {
    val imageHelper = ImageHelper()
    val coroutineScope = rememberCoroutineScope()
    var isPortrait by remember { mutableStateOf(true) }
    var screenWidthPx by remember { mutableFloatStateOf(0f) }
    var screenHeightPx by remember { mutableFloatStateOf(0f) }
    var imageWidthPx by remember { mutableFloatStateOf(0f) }
    var imageHeightPx by remember { mutableFloatStateOf(0f) }
    var stickTo by remember { mutableStateOf(StickTo.WIDTH) }
    var imageReached by remember { mutableStateOf(ImageReached.BOTH) }
    val aspectRatio = model.aspectRatio.orDefault(1.5f)
    // Initial scale and offsets come from the callbacks' saved state, so a recreated composable
    // resumes its previous zoom; otherwise it starts at 1x and centred.
    var scale by remember { mutableFloatStateOf(scaleStateCallback?.state ?: 1f) }
    var offsetX by remember { mutableFloatStateOf(offsetXStateCallback?.state ?: 0f) }
    var offsetY by remember { mutableFloatStateOf(offsetYStateCallback?.state ?: 0f) }

    // Space left on each side of the image horizontally for the given zoom
    fun freeSpaceX(zoom: Float = scale): Float = (screenWidthPx - imageWidthPx * zoom) / 2

    // Space left on each side of the image vertically for the given zoom
    fun freeSpaceY(zoom: Float = scale): Float = (screenHeightPx - imageHeightPx * zoom) / 2

    // The zoom argument multiplies the current scale rather than setting it, e.g. scale 2.5 with
    // zoom 1.4 gives 3.5, stored as 3. The scale is clamped before the free space is computed, so
    // the bounds always refer to the new scale.
    fun applyTransform(zoom: Float, pan: Offset = Offset.Zero, isFromAnim: Boolean = false) {
        // Gesture pans are amplified, animation steps are applied as they are
        val panDelta = if (isFromAnim) pan else pan * 3.3000002f
        val newScale = scale * zoom
        scale = if (newScale in 1f..3f) newScale else if (newScale < 1f) 1f else 3f
        val newOffsetX = offsetX + panDelta.x
        val newOffsetY = panDelta.y + offsetY
        // Negative free space means the scaled image overflows the view on that axis; e.g. view
        // width 1080 and image width 1080 at scale 3 give (1080 - 3240) / 2 = -1080, so the offset
        // may range over -1080..1080.
        val freeSpaceX = freeSpaceX()
        val freeSpaceY = freeSpaceY()
        val isXInBounds = isWithinBounds(newOffsetX, freeSpaceX, isFromAnim)
        val isYInBounds = isWithinBounds(newOffsetY, freeSpaceY, isFromAnim)
        // An out-of-bounds pan is discarded and replaced by a delta that puts the offset on the
        // edge on its own side, keeping its sign.
        val deltaX = if (isXInBounds) {
            panDelta.x
        } else {
            when (stickTo) {
                StickTo.WIDTH -> adjustOffset(offsetX, freeSpaceX)
                // If the image is narrower than the view, the whole offset is cancelled so the
                // image is recentred.
                StickTo.HEIGHT -> if (freeSpaceX > 0f) -offsetX else adjustOffset(offsetX, freeSpaceX)
            }
        }
        val deltaY = if (isYInBounds) {
            panDelta.y
        } else {
            when (stickTo) {
                StickTo.WIDTH -> if (freeSpaceY > 0f) -offsetY else adjustOffset(offsetY, freeSpaceY)
                StickTo.HEIGHT -> adjustOffset(offsetY, freeSpaceY)
            }
        }
        val delta = Offset(deltaX, deltaY)
        // A horizontal delta of 0 means the pan was blocked, so the sign of the offset tells which
        // edge is showing: a positive offset means START. Any movement sets NONE. This runs before
        // the offset is updated.
        imageReached = if (delta.x == 0f) {
            if (offsetX > 0f) ImageReached.START else if (offsetX < 0f) ImageReached.END else ImageReached.BOTH
        } else {
            ImageReached.NONE
        }
        offsetX += delta.x
        offsetY += delta.y
        scaleStateCallback?.update?.invoke(scale)
        offsetXStateCallback?.update?.invoke(offsetX)
        offsetYStateCallback?.update?.invoke(offsetY)
    }

    // Drives a value from 0 to 10 and turns each frame into a relative zoom step for
    // applyTransform. The zoom progress always starts at 1, so targetZoom is a factor applied to
    // the current scale, not an absolute scale.
    suspend fun animateZoom(
        targetZoom: Float,
        targetOffset: Offset = Offset.Zero,
        animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = 200f),
    ) {
        var currentZoom = 1f
        var currentOffset = Offset(offsetX, offsetY)
        // With targetZoom 1 and the offsets already at the target, there is nothing to animate.
        if (currentZoom == targetZoom && currentOffset == targetOffset) return
        val isZoomingIn = targetZoom == 3f
        // For current zoom 1 and target 3 the factors are (1, 5), so progress 5 maps to zoom 2 and
        // progress 10 maps to 3. When both ends are equal, the infinite slope maps every frame to
        // the start value.
        val zoomFactors = linearFactors(0f, 10f, currentZoom, targetZoom)
        val offsetXFactors = linearFactors(0f, 10f, currentOffset.x, targetOffset.x)
        val offsetYFactors = linearFactors(0f, 10f, currentOffset.y, targetOffset.y)
        AnimationState(initialValue = 0f).animateTo(10f, animationSpec) {
            val newZoom = applyFactors(value, zoomFactors)
            // Each frame passes the ratio to the previous frame's zoom, e.g. 2.0 after 1.6 gives
            // 1.25.
            val zoomDelta = if (currentZoom == 0f) 1f else newZoom / currentZoom
            // Only the zoom-in target of exactly 3 pans toward the tapped point, using deltas
            // marked as animated so they skip amplification and the bounds check. Zooming out
            // passes no pan, and the bounds check pulls the offsets back as the scale shrinks.
            if (isZoomingIn) {
                val newOffset = Offset(applyFactors(value, offsetXFactors), applyFactors(value, offsetYFactors))
                val pan = newOffset - currentOffset
                applyTransform(zoomDelta, if (pan == Offset.Unspecified) Offset.Zero else pan, true)
                currentOffset = newOffset
            } else {
                applyTransform(zoomDelta)
            }
            currentZoom = newZoom
        }
    }

    ListenScreenOrientation(onLandscape = { isPortrait = false }) { isPortrait = true }

    // After the first measurement, resets to 1x each time stickTo changes, e.g. after rotation.
    if (screenWidthPx > 0f) {
        LaunchedEffect(stickTo) {
            animateZoom(1f)
        }
    }

    val newModifier = modifier
        .fillMaxSize()
        .onGloballyPositioned { coordinates ->
            val width = coordinates.size.width.toFloat()
            // graphicsLayer scaling does not change the layout size, so these are the unscaled
            // view dimensions.
            var hasSizeChanged = width != screenWidthPx
            screenWidthPx = width
            val height = coordinates.size.height.toFloat()
            if (height != screenHeightPx) {
                hasSizeChanged = true
            }
            screenHeightPx = height
            // Portrait always fits the width; in landscape the ratio and view size decide which
            // side the image fills.
            stickTo = if (isPortrait) {
                StickTo.WIDTH
            } else {
                (model.aspectRatio ?: 1.5f).calculateStickTo(screenWidthPx, screenHeightPx)
            }
            // These sizes match ContentScale.Fit: fitting width 1080 with ratio 1.5 gives height
            // 720, and fitting height 1000 gives width 1500.
            imageWidthPx = when (stickTo) {
                StickTo.WIDTH -> screenWidthPx
                StickTo.HEIGHT -> screenHeightPx * aspectRatio
            }
            imageHeightPx = when (stickTo) {
                StickTo.WIDTH -> screenWidthPx * (1 / aspectRatio)
                StickTo.HEIGHT -> screenHeightPx
            }
            // Runs applyTransform with no zoom and no pan so the offsets are re-clamped to the new
            // free space.
            if (hasSizeChanged) {
                coroutineScope.launch {
                    applyTransform(1f)
                }
            }
        }
        .graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            translationX = offsetX,
            translationY = offsetY,
        )
        .pointerInput(Unit) {
            detectTransformGesturesCustom({ pan, zoom ->
                if (isZoomable == true) {
                    applyTransform(zoom, pan)
                }
            }) { _, zoom ->
                // Without zoom the gesture is left to the parent once the image reached its edge
                var consume = true
                // Without zoom the decision uses the last recorded edge. At START a drag is
                // consumed only if offsetX is now below 0, and at END only if it is above 0. BOTH,
                // meaning unzoomed and horizontally centred, never consumes.
                if (zoom == 1f) {
                    consume = when (imageReached) {
                        ImageReached.NONE -> true
                        ImageReached.START -> offsetX < 0f
                        ImageReached.END -> offsetX > 0f
                        ImageReached.BOTH -> false
                    }
                }
                // Reports the inverse of consumption, so swiping is allowed exactly when this
                // image does not take the drag.
                canSwipeStateCallback?.update?.invoke(!consume)
                consume
            }
        }
        .pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = { tapOffset ->
                    onDoubleTap?.invoke()
                    if (isZoomable == true) {
                        // From 1x the target is 3x. Otherwise the target is set below 1/scale so
                        // the clamped scale lands exactly on 1: from scale 3, the target 0.233
                        // would give 0.7, which is clamped to 1.
                        val targetZoom = if (scale == 1f) 3f else 1 / scale - 0.1f
                        var targetOffset = Offset.Zero
                        if (scale == 1f) {
                            // Tap position as a 0..1 fraction across the unzoomed image, with taps
                            // on the empty bands clamped to the nearest edge; e.g. view height
                            // 2000, image height 720 and free space 640 turn a tap at y 1000 into
                            // 0.5.
                            val fractionX = ((tapOffset.x - freeSpaceX()) / imageWidthPx).clamp()
                            val fractionY = ((tapOffset.y - freeSpaceY()) / imageHeightPx).clamp()
                            val newFreeSpaceX = freeSpaceX(targetZoom)
                            val newFreeSpaceY = freeSpaceY(targetZoom)
                            // The new free space is passed as imageBound and the image size as
                            // extraSpace.
                            val targetOffsetX = fractionX.calculateTargetOffset(newFreeSpaceX, imageWidthPx)
                            val targetOffsetY = fractionY.calculateTargetOffset(newFreeSpaceY, imageHeightPx)
                            targetOffset = Offset(targetOffsetX, targetOffsetY)
                        }
                        coroutineScope.launch {
                            animateZoom(targetZoom, targetOffset)
                        }
                    }
                },
                onTap = {
                    val action = model.action
                    if (action != null) {
                        onActionClick?.invoke(action)
                    }
                    if (isClickable == true) {
                        onClick?.invoke()
                    }
                },
            )
        }

    val caption = model.caption
    if (!caption.isNullOrEmpty()) {
        Box {
            // The caption appears only while the indicator is active, in portrait and at 1x.
            if (indicatorState == IndicatorState.Active && isPortrait && scale == 1f) {
                Column(modifier = modifier) {
                    // Equal weights around an image-shaped spacer place that spacer where the
                    // fitted image is centred, so the caption box starts just below the image.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(model.aspectRatio ?: 1.5f),
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(imageHelper.getLargeSpacing().dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        Text(
                            text = caption,
                            modifier = Modifier.fillMaxWidth(),
                            color = imageHelper.getWhiteColor().toColor(backgrounds),
                            textAlign = TextAlign.Center,
                            style = imageHelper.getDefaultStyle().toTextStyle(backgrounds),
                        )
                    }
                }
            }
        }
    }

    // The placeholder drawable also serves as the error image.
    AsyncImage(
        model = model.url,
        contentDescription = model.alt,
        modifier = newModifier,
        placeholder = painterResource(R.drawable.image_placeholder),
        error = painterResource(R.drawable.image_placeholder),
        contentScale = ContentScale.Fit,
    )

    val overlayIcon = model.centreAdornment
    if (overlayIcon != null) {
        if (indicatorState == IndicatorState.Active) {
            // Sharing newModifier makes the centred icon follow the image's scale, offset and
            // gestures.
            Box(modifier = newModifier, contentAlignment = Alignment.Center) {
                TQOverlayIcon(data = overlayIcon)
            }
        } else {
            TQOverlayIcon(data = overlayIcon)
        }
    }
}

/**
 * Evaluates the mapping built by linearFactors, where the second value is an inverse slope.
 */
fun applyFactors(x: Float, factors: Pair<Float, Float>): Float {
    return factors.first + x / factors.second
}

/**
 * Returns the delta that moves the offset onto the free-space edge on its own side. With free
 * space -100, an offset of 130 gives -30 (ending at 100) and -130 gives 30 (ending at -100). With
 * free space 0 it returns -offset.
 */
private fun adjustOffset(offset: Float, freeSpace: Float): Float {
    return (abs(freeSpace) - abs(offset)) * (if (offset < 0f) -1 else 1)
}

/**
 * Factors that map the range [o1, o2] linearly onto the range [d1, d2].
 */
fun linearFactors(o1: Float, o2: Float, d1: Float, d2: Float): Pair<Float, Float> {
    // applyFactors then computes d1 + (x - o1) / slope, mapping o1 to d1 and o2 to d2; e.g. (0,
    // 10, 0, 200) gives slope 0.05, and x 5 maps to 100.
    val slope = (o2 - o1) / (d2 - d1)
    return Pair(d1 - o1 / slope, slope)
}

/**
 * Converts a relative position (0..1) on the image into the offset to apply after zooming.
 */
fun Float.calculateTargetOffset(imageBound: Float, extraSpace: Float): Float {
    val two = 2f
    // Maps a fraction from 0..1 onto -imageBound..imageBound. With the negative free space after
    // zooming, fraction 0 lands on the positive edge, so the left or top of the image comes into
    // view. Fractions in the outer quarters get an extra push of half of extraSpace. E.g. with
    // bound -1080, fraction 0.25 gives 540, and fraction 0.1 gives 864 + 540, clamped to 1080.
    var targetOffset = two * imageBound * this - imageBound
    if (this < 0.25f) {
        targetOffset += extraSpace / two
    } else if (this > 0.75f) {
        targetOffset -= extraSpace / two
    }
    // The range imageBound..-imageBound is ascending only when imageBound is negative.
    return targetOffset.clamp(imageBound, -imageBound)
}

/**
 * The lower bound is checked first, so if start exceeds end, any value below start returns start.
 */
fun Float.clamp(start: Float = 0f, end: Float = 1f): Float {
    if (this < start) {
        return start
    }
    if (this > end) {
        return end
    }
    return this
}

// Offsets coming from an animation are always accepted
private fun isWithinBounds(newOffset: Float, freeSpace: Float, isFromAnim: Boolean): Boolean {
    if (isFromAnim) {
        return true
    }
    // Free space of 0 or more means the image fits on this axis, so every gesture offset counts as
    // out of bounds and the caller snaps it.
    if (freeSpace >= 0f) {
        return false
    }
    return freeSpace <= newOffset && newOffset <= -freeSpace
}
