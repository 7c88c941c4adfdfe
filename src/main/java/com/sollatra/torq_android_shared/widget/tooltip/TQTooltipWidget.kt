/*
 * Renders a tappable anchor row that opens a rich tooltip bubble with an arrow. TQTooltipComponent
 * builds the tooltip state and a RichTooltipPositionProvider from density-converted sizes, then
 * hands both to the Material 3 TooltipBox. The anchor row, TooltipChild, calls show() on tap, and
 * the popup, TooltipPopUpBubble, draws the styled TooltipContent plus an arrow. The provider
 * object is shared state: the component writes the anchor size into it, and the bubble reads
 * arrowDir and the arrow offsets from it. Showing and hiding are animated through a Boolean
 * transition by animateTooltip.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.utils.translate.toVerticalSpacingDp
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import app.widget.render.TQManagerComponent
import icon.component
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TQTooltipComponent(
    model: TQTooltipViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo?) -> Unit)? = null
) {
    // Tokens are created anew on every composition. All sizes below come either from them or from
    // the file-level dp constants.
    val tokens = TooltipTokens()
    val scope = rememberCoroutineScope()
    // Starts hidden. A persistent tooltip state stays open until dismissed instead of timing out.
    val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = model.isPersistent)
    // Pixel sizes for the provider: 4dp is rounded to whole pixels, e.g. 12 px at density 3.
    val anchorPadding = with(LocalDensity.current) { spacingSmall.roundToPx() }
    // The provider's arrowWidth comes from the arrowBaseWidth token.
    val arrowWidth = with(LocalDensity.current) { tokens.arrowBaseWidth.dp.toPx() }
    val containerPadding = with(LocalDensity.current) { edgePadding.toPx() }
    // Half the corner radius in pixels, e.g. an 8dp radius at density 2 gives 16 / 2 = 8. The
    // provider receives this truncated to Int.
    val containerRadius = with(LocalDensity.current) { tokens.cornerRadius.dp.toPx() } / 2
    // A fresh provider is built on each composition, and its Float sizes are truncated by toInt.
    val tooltipPositionProvider = RichTooltipPositionProvider(
        tooltipAnchorPadding = anchorPadding,
        isTop = true,
        arrowWidth = arrowWidth.toInt(),
        containerRadius = containerRadius.toInt(),
        containerPadding = containerPadding.toInt()
    )
    // remember without keys keeps the first provider for the life of this composable, so later
    // changes to density or tokens do not reach the instance that TooltipBox and the bubble use.
    val positionProvider = remember { tooltipPositionProvider }
    Box(
        modifier = modifier.onGloballyPositioned {
            // Record the anchor size only once, on the first layout pass
            if (tooltipPositionProvider.anchorSize == Size.Unspecified) {
                // The size comes from bounds in window coordinates, so it reflects only the part
                // of the Box that is inside the window.
                tooltipPositionProvider.anchorSize = it.boundsInWindow().size
            }
        }
    ) {
        TooltipBox(
            positionProvider = positionProvider,
            tooltip = {
                TooltipPopUpBubble(model, tokens, tooltipState, positionProvider, onAction)
            },
            state = tooltipState
        ) {
            // Tapping the anchor opens the tooltip. show() suspends, so it runs in the coroutine
            // scope remembered for this composition.
            TooltipChild(
                model = model,
                modifier = Modifier,
                backgrounds = backgrounds,
                tokens = tokens,
                onClick = { scope.launch { tooltipState.show() } }
            )
        }
    }
}

/**
 * Lays out the anchor as a clickable wrapping row: an optional child component, then either the
 * model's icon or a fallback info icon, all spaced by the token gap in both directions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TooltipChild(
    model: TQTooltipViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    tokens: TooltipTokens,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(4.dp)
    FlowRow(
        modifier = modifier.rippleClickable(shape = shape, onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(tokens.getGapSize().dp),
        verticalArrangement = Arrangement.spacedBy(tokens.getGapSize().dp)
    ) {
        model.child?.let {
            // Star ratings are shrunk to extra-small icons in place on the model object, so the
            // change persists for later renders of the same model.
            if (it is TQStarRatingViewData) {
                it.iconSize = SizeTranslate.EXTRA_SMALL
            }
            TQManagerComponent(
                tqTypeBase = it,
                backgrounds = backgrounds
            )
        }
        // An empty icon source counts as no icon.
        model.iconSource?.takeIf { it.isNotEmpty() }?.let {
            component(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = tokens.iconPadding.dp),
                backgrounds = backgrounds,
                source = it,
                translate = SizeTranslate.EXTRA_SMALL,
            )
        }
        // Cases: no child and no icon gives the info icon alone; a star rating with no icon gives
        // stars plus the info icon; a text child with no icon gives the child alone; any icon
        // source shows that icon and never the info icon.
        if (model.iconSource.isNullOrEmpty() && (model.child == null || model.child is TQStarRatingViewData)) {
            // Show the info icon if there is no specified icon and no component other than a star rating
            component(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = tokens.iconPadding.dp),
                backgrounds = backgrounds,
                source = IconDirectory.INFO_SOLID.id,
                translate = SizeTranslate.EXTRA_SMALL,
            )
        }
    }
}

/**
 * Builds the bubble body: title, content and action button, stacked in a column on a rounded,
 * shadowed surface colored from the background token.
 */
@Composable
private fun TooltipContent(
    model: TQTooltipViewData,
    tokens: TooltipTokens,
    backgrounds: ColorBackgrounds = ColorBackgrounds.OVERLAY,
    onAction: ((TQSelraNo?) -> Unit)? = null,
) {
    // tokens.colors supplies the shadow. Its y value becomes the elevation in dp, its radius sets
    // the shadow shape's corners, and its color becomes the spot color, or Unspecified when null.
    val shadow = tokens.colors
    val elevation = shadow.y.dp
    val colors = getTooltipColors(tokens, backgrounds)
    Surface(
        modifier = Modifier.shadow(
            elevation = elevation,
            shape = RoundedCornerShape(shadow.radius),
            spotColor = shadow.color ?: Color.Unspecified
        ),
        shape = RoundedCornerShape(tokens.cornerRadius.dp),
        color = tokens.backgroundToken.toColor(backgrounds),
        shadowElevation = elevation
    ) {
        Column(
            modifier = Modifier
                .padding(tokens.getComponentSpacing().toPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(tokens.getComponentSpacing().toVerticalSpacingDp())
        ) {
            model.title?.let {
                // Keeps at least 1dp between the top of the Box and the title's first baseline.
                Box(modifier = Modifier.paddingFromBaseline(top = borderWidth)) {
                    CompositionLocalProvider(
                        LocalContentColor provides colors.titleColor,
                        LocalTextStyle provides tokens.labelStyle.textStyleWithColor(backgrounds)
                    ) {
                        model.title?.let { text ->
                            TQTextComponent(
                                model = text,
                                backgrounds = backgrounds
                            )
                        }
                    }
                }
            }
            // The zero-size Spacer is still a child of the column, so spacedBy adds a gap on each
            // side of it. Title and content therefore end up two component gaps apart instead of
            // one.
            if (model.title != null && model.content != null) {
                Spacer(Modifier)
            }
            model.content?.let { component ->
                CompositionLocalProvider(
                    LocalContentColor provides colors.contentColor,
                    LocalTextStyle provides tokens.typography.textStyleFor(backgrounds)
                ) {
                    // Text without its own typography falls back to the tooltip body style
                    if (component is TQTextViewData && component.variant == null && component.responsiveVariant == null) {
                        // This writes into the model object, so the fallback variant stays set on
                        // later renders.
                        component.variant = tokens.typography.token
                    }
                    // Only the content receives onAction. The title and the action button are
                    // rendered without it.
                    TQManagerComponent(
                        tqTypeBase = component,
                        backgrounds = backgrounds,
                        onActionClick = onAction
                    )
                }
            }
            model.action?.let {
                // The action button gets a minimum width of 36dp, 8dp of space below it, and the
                // caption text style.
                Box(
                    modifier = Modifier
                        .widthIn(min = contentWidth)
                        .padding(bottom = bottomPadding)
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides colors.contentColor,
                        LocalTextStyle provides tokens.captionStyle.textStyleWithColor(backgrounds)
                    ) {
                        buttonComponentFromModel(
                            data = it,
                            backgrounds = backgrounds
                        )
                    }
                }
            }
        }
    }
}

/**
 * Popup side of the tooltip. It keeps the bubble composed while it is visible or animating, pads
 * it vertically to leave room for the arrow, and draws the arrow from the position provider's
 * direction and offsets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipPopUpBubble(
    model: TQTooltipViewData,
    tokens: TooltipTokens,
    tooltipState: TooltipState,
    positionProvider: RichTooltipPositionProvider,
    onAction: ((TQSelraNo?) -> Unit)? = null
) {

    // The open bubble always resolves its colors against the overlay background set, whatever
    // backgrounds the anchor used.
    val tooltipOpen = ColorBackgrounds.OVERLAY
    val transition = updateTransition(tooltipState.isVisible, "Tooltip transition")
    // When the popup leaves composition, the tooltip state is told to dispose. The effect is keyed
    // to the state object, so a new state restarts it.
    DisposableEffect(tooltipState) {
        onDispose { tooltipState.onDispose() }
    }
    // On hide, targetState turns false but currentState stays true until the exit animation
    // finishes. This keeps the bubble composed long enough for the fade-out to play.
    if (transition.currentState || transition.targetState) {
        // Half the arrow base width is used as padding both above and below, e.g. an
        // arrowBaseWidth of 12 gives 6dp on each side. This leaves room for the arrow whichever
        // vertical direction it points.
        val arrowPadding = tokens.arrowBaseWidth * 0.5f
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .animateTooltip(transition)
                .padding(horizontal = edgePadding)
                .semantics { contentDescription = "Pane Description" },
            color = Color.Unspecified,
        ) {
            Box(
                modifier = Modifier
                    .padding(top = arrowPadding.dp, bottom = arrowPadding.dp)
            ) {
                TooltipContent(
                    model = model,
                    tokens = tokens,
                    backgrounds = tooltipOpen,
                    onAction = onAction
                )
            }
            // No arrow is drawn while the provider has no direction.
            positionProvider.arrowDir?.let { arrowDir ->
                val density = LocalDensity.current
                // getArrowSize receives a dp-to-pixel converter built from the current density.
                val arrowSize = tokens.getArrowSize(arrowDir) { with(density) { it.dp.toPx() } }
                // The arrow is drawn in a fixed 20dp canvas, shifted by the provider's pixel
                // offsets. It is filled with the same overlay background color as the bubble, so
                // the two read as one shape.
                Canvas(
                    modifier = Modifier.size(20.dp)
                ) {
                    val path = tokens.createArrowPath(arrowDir, arrowSize)
                    drawIntoCanvas { canvas ->
                        translate(positionProvider.arrowOffsetX.toFloat(), positionProvider.arrowOffsetY.toFloat()) {
                            canvas.drawOutline(
                                Outline.Generic(path),
                                Paint().apply { color = tokens.backgroundToken.toColor(tooltipOpen) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Resolves the tooltip colors against the given backgrounds. It passes richTooltipColors, in
 * order, the background token twice, the foreground token and the accent color. TooltipContent
 * reads titleColor and contentColor from the result.
 */
@Stable
@NonRestartableComposable
@Composable
private fun getTooltipColors(
    tokens: TooltipTokens,
    backgrounds: ColorBackgrounds = ColorBackgrounds.OVERLAY
): TooltipColors {
    return TooltipDefaults.richTooltipColors(
        tokens.backgroundToken.toColor(backgrounds),
        tokens.backgroundToken.toColor(backgrounds),
        tokens.foregroundToken.toColor(backgrounds),
        ColorDictionary.ACCENT_DEFAULT.toColor(backgrounds)
    )
}

/**
 * Scales the bubble from 0.8 to 1 and fades it from 0 to 1 as the Boolean transition moves to
 * visible, and reverses both as it moves to hidden.
 */
internal fun Modifier.animateTooltip(
    transition: Transition<Boolean>
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    }
) {
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            } else {
                tween(durationMillis = 75, easing = LinearOutSlowInEasing)
            }
        },
        label = "tooltip transition: scaling"
    ) { visible ->
        if (visible) 1f else 0.8f
    }
    // Alpha uses the same durations as scale, but with linear easing.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 150, easing = LinearEasing)
            } else {
                tween(durationMillis = 75, easing = LinearEasing)
            }
        },
        label = "tooltip transition: alpha"
    ) { visible ->
        if (visible) 1f else 0f
    }
    // graphicsLayer applies scale and alpha at draw time, so the layout size stays unchanged
    // during the animation.
    graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha
    )
}
/**
 * Gap between anchor and tooltip, converted to whole pixels for the position provider.
 */
private val spacingSmall = 4.dp
/**
 * Minimum distance from the top of the title box to the title's first baseline.
 */
private val borderWidth = 1.dp
/**
 * Minimum width of the action button box.
 */
private val contentWidth = 36.dp
private val bottomPadding = 8.dp
/**
 * Horizontal padding around the bubble. The same value in pixels is passed to the provider as
 * containerPadding.
 */
private val edgePadding = 10.dp
