/*
 * Draws a Material 3 tooltip body with a triangular arrow, animating it in and out as the
 * TooltipState's visibility changes. FullTooltip builds a Boolean transition from
 * tooltipState.isVisible. animateTooltip turns that transition into scale and alpha on a graphics
 * layer. createArrowPath builds the triangle that is painted on a Canvas alongside the rounded
 * body. The dp constants are shared: they size the padding and arrow here, and getPositionProvider
 * converts them to whole pixels for the provider whose arrowDir and offsets FullTooltip reads when
 * drawing the arrow.
 */
package au.com.sollatra.core.ui.tooltip

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.utils.ColorsEnum
import colors.themeColor

/**
 * These sizes feed both the layout below and, as pixels, the position provider, so changing one
 * value changes both sides.
 */
private val arrowWidth = 26.dp
private val arrowHeight = 12.dp
private val tooltipMargin = 6.dp
private val borderWidth = 2.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullTooltip(
    tooltipState: TooltipState,
    positionProvider: TooltipPositionProvider,
    background: Color = themeColor(ColorsEnum.TOOLTIP_BACKGROUND),
    content: @Composable () -> Unit,
) {
    val transitionState = tooltipState.isVisible

    val transition = updateTransition(
        targetState = transitionState,
        label = "Tooltip transition",
    )

    // Keyed on tooltipState, so the previous state gets its onDispose call when the tooltip leaves
    // composition or a different state object is passed in.
    DisposableEffect(tooltipState) {
        onDispose {
            tooltipState.onDispose()
        }
    }

    // Stays composed while either end of the transition is visible, so a hidden tooltip remains on
    // screen until its exit animation finishes; when both states are false, nothing is emitted.
    if (transition.currentState || transition.targetState) {
        // Space left above and below the tooltip body for the arrow
        val arrowSpacing = arrowWidth * 0.5f

        Surface(
            modifier = Modifier
                .wrapContentSize()
                .animateTooltip(transition)
                .padding(horizontal = tooltipMargin)
                .semantics {
                    // Exposes the tooltip to accessibility services as a pane with this title.
                    paneTitle = "Pane Description"
                },
            color = Color.Transparent,
        ) {
            val shape = RoundedCornerShape(arrowHeight)
            // Vertical padding of half the arrow width (13dp) leaves room above and below the body
            // for the arrow; the horizontal inset is borderWidth.
            Box(
                modifier = Modifier.padding(horizontal = borderWidth, vertical = arrowSpacing),
            ) {
                Surface(
                    modifier = Modifier.shadow(
                        elevation = 2.dp,
                        shape = shape,
                        spotColor = Color.Black,
                    ),
                    shape = shape,
                    color = background,
                    shadowElevation = 2.dp,
                ) {
                    content()
                }
            }
            val density = LocalDensity.current
            val arrowWidthPx = with(density) { arrowWidth.toPx() }
            // The arrow path is arrowWidth wide and half arrowWidth tall, so at density 2 it is 52
            // by 26 pixels inside a Canvas 52 pixels square.
            val arrowHeightPx = with(density) { (arrowWidth * 0.5f).toPx() }
            val arrowWidthSizePx = Size(arrowWidthPx, arrowHeightPx)

            Canvas(
                modifier = Modifier.size(arrowWidth),
            ) {
                drawIntoCanvas { canvas ->
                    val arrowPath = createArrowPath(positionProvider.arrowDir, arrowWidthSizePx)

                    // The arrow is drawn at the offset computed by the position provider
                    translate(left = positionProvider.arrowOffset.toFloat(), top = positionProvider.arrowCrossOffset.toFloat()) {
                        // Filled with the same background colour as the body, so the arrow blends
                        // into it.
                        canvas.drawOutline(
                            outline = Outline.Generic(arrowPath),
                            paint = Paint().apply {
                                color = background
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Converts the transition's Boolean into scale and alpha on a graphics layer, and creates the
 * animations inside composed for each element that uses the modifier.
 */
fun Modifier.animateTooltip(transition: Transition<Boolean>): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    },
) {
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            } else {
                tween(durationMillis = 75, easing = LinearOutSlowInEasing)
            }
        },
        label = "tooltip transition: scaling",
    ) {
        // Grows from 80% size when hidden to full size when shown, while alpha runs from 0 to 1 on
        // the same timings.
        if (it) 1f else 0.8f
    }

    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearEasing)
            } else {
                tween(durationMillis = 75, easing = LinearEasing)
            }
        },
        label = "tooltip transition: alpha",
    ) {
        if (it) 1f else 0f
    }

    graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha,
    )
}

/**
 * Builds a closed triangle filling a rectangle of arrowSize placed at the origin. For a 26 by 13
 * size, TOP gives (13,0), (26,13), (0,13), with the apex up and the base along the bottom. BOTTOM
 * mirrors this, with the apex at (13,13).
 */
fun createArrowPath(arrowDirection: ArrowDir, arrowSize: Size): Path =
    with(Rect(Offset.Zero, arrowSize)) {
        // Directions other than TOP and BOTTOM get an empty path, so no arrow is drawn for them.
        when (arrowDirection) {
            ArrowDir.TOP -> Path().apply {
                moveTo(topCenter.x, topCenter.y)
                lineTo(bottomRight.x, bottomRight.y)
                lineTo(
                    bottomLeft.x,
                    bottomLeft.y,
                )
                close()
            }
            ArrowDir.BOTTOM -> Path().apply {
                moveTo(bottomCenter.x, bottomCenter.y)
                lineTo(
                    topRight.x,
                    topRight.y,
                )
                lineTo(
                    topLeft.x,
                    topLeft.y,
                )
                close()
            }
            else -> Path()
        }
    }

@Composable
fun getPositionProvider(): TooltipPositionProvider {
    // Passes 0 followed by the pixel sizes of arrow width, arrow height, margin and border width.
    // toInt truncates, so at density 2.75 the 26dp arrow width of 71.5 pixels becomes 71.
    return TooltipPositionProvider(
        0,
        LocalDensity.current.run { arrowWidth.toPx() }.toInt(),
        LocalDensity.current.run { arrowHeight.toPx() }.toInt(),
        LocalDensity.current.run { tooltipMargin.toPx() }.toInt(),
        LocalDensity.current.run { borderWidth.toPx() }.toInt(),
    )
}
