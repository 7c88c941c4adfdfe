package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

@Composable
fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowHeight: Dp,
    arrowPositionX: Float,
    content: @Composable () -> Unit
) {
    val arrowHeightPx = with(LocalDensity.current) { arrowHeight.toPx() }

    // Keyed so drawBehind gets the same lambda until the arrow inputs change.
    val drawArrow = remember<DrawScope.() -> Unit>(arrowPositionX, alignment, arrowHeightPx) {
        {
            // Zero or negative positions draw no arrow.
            if (arrowPositionX > 0) { // don't draw unless there's a useful value
                val path = Path()
                if (alignment == TooltipAlignment.TopCenter) {
                    // Triangle with its base on the top edge, 2 × arrowHeightPx wide, and its apex
                    // arrowHeightPx above the box. drawBehind does not clip, so it shows outside
                    // the bubble.
                    path.moveTo(arrowPositionX, 0f)
                    path.lineTo(arrowPositionX - arrowHeightPx, 0f)
                    path.lineTo(arrowPositionX, -arrowHeightPx)
                    path.lineTo(arrowPositionX + arrowHeightPx, 0f)
                    path.lineTo(arrowPositionX, 0f)
                } else { // arrow at the bottom
                    // Mirror of the top arrow: base on the bottom edge, apex below it.
                    path.moveTo(arrowPositionX, size.height)
                    path.lineTo(arrowPositionX + arrowHeightPx, size.height)
                    path.lineTo(arrowPositionX, size.height + arrowHeightPx)
                    path.lineTo(arrowPositionX - arrowHeightPx, size.height)
                    path.lineTo(arrowPositionX, size.height)
                }
                drawPath(
                    path = path,
                    color = Color(0xFF1C1C1C)
                )
                path.close()
            }
        }
    }

    Box(
        modifier = modifier.drawBehind(drawArrow)
    ) {
        content()
    }
}

/**
 * Tooltip Popup Composable, with a composable as the requester content
 * @param modifier Compose modifier
 * @param requesterView compose content that will be used as the requester element which the tooltip anchors to.
 * @param tooltipContent compose content that will be used as the tooltip
 * @param initiallyVisible by default false, specify tooltip popup tobe visible when on (first time) composition
 * @param clickToToggle by default true, click on the requester (anchor) view content can show or hide the tooltip. set to false if this function will be used for different event.
 * For example: showing tooltip on first composition of a view when specific things happen, but want to use click action to do something else.
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (Modifier) -> Unit,
    tooltipContent: @Composable () -> Unit,
    initiallyVisible: Boolean = false,
    clickToToggle: Boolean = true
) {
    val isVisible = remember { mutableStateOf(initiallyVisible) }
    val tooltipPosition = remember { mutableStateOf(TooltipPopupPosition()) }
    val rootView = LocalView.current.rootView

    if (isVisible.value) {
        // Only composed while visible, so the toggle in onDismissRequest always sets it to false.
        TooltipPopup(
            position = tooltipPosition.value,
            onDismissRequest = {
                isVisible.value = !isVisible.value
            },
            content = { tooltipContent() }
        )
    }

    // Runs on every global layout pass, so the position follows the anchor as it moves.
    val onPositioned: (LayoutCoordinates) -> Unit = remember(rootView) {
        { coordinates ->
            tooltipPosition.value = calculateTooltipPopupPosition(rootView, coordinates)
        }
    }

    val clickToToggleModifier = if (clickToToggle) {
        Modifier.noRippleClickable {
            isVisible.value = !isVisible.value
        }
    } else {
        Modifier
    }

    requesterView(
        modifier
            .onGloballyPositioned(onPositioned)
            .then(clickToToggleModifier)
    )
}

/**
 * Compose version of Tooltip Popup, to show additional content on a specific anchor / requester element
 * @param position from calculated [calculateTooltipPopupPosition] function
 * @param shape [Shape] of the popup content container
 * @param backgroundColor of the popup content
 * @param arrowHeight height of the arrow
 * @param horizontalPadding indicate the distance from device edge and to center the arrow, what should be the minimum distance to consider. default to 16.dp
 * @param onDismissRequest function callback that will be executed when the popup requests to be dismissed
 * @param content any compose code content for the content of the tooltip
 */
@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape = MaterialTheme.shapes.medium.copy(CornerSize(8.dp)),
    backgroundColor: Color = Color(0xFF1C1C1C),
    arrowHeight: Dp = 4.dp,
    horizontalPadding: Dp = 16.dp,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit

) {
    val horizontalPaddingPx = with(LocalDensity.current) { horizontalPadding.toPx() }
    val arrowSpaceHeightPx = with(LocalDensity.current) {
        arrowHeight
            .toPx()
            .roundToInt() * 3
    }

    // Not keyed on position. It starts at the anchor centre and is then overwritten by the
    // provider callback with the clamped arrow x.
    val arrowPositionX = remember { mutableStateOf(position.centerPositionX) }

    val (tooltipContentAlignment, offset) = when (position.alignment) {
        // Leaves room for the arrow as three times its height in whole pixels. Example: 4.dp at
        // density 2.5 is 10px, so 30px, added below the anchor or subtracted above it.
        TooltipAlignment.TopCenter -> Alignment.TopCenter to position.offset.copy(y = position.offset.y + arrowSpaceHeightPx)
        TooltipAlignment.BottomCenter -> Alignment.BottomCenter to position.offset.copy(y = position.offset.y - arrowSpaceHeightPx)
    }

    val popupPositionProvider = remember(tooltipContentAlignment, offset) {
        TooltipAlignmentOffsetPositionProvider(
            alignment = tooltipContentAlignment,
            offset = offset,
            centerPositionX = position.centerPositionX,
            verticalSpace = horizontalPaddingPx,
            arrowPositionXCallback = { arrowPositionX.value = it }
        )
    }

    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(dismissOnBackPress = false),
    ) {
        // Padding comes before background, so the bubble and its arrow x are inset from the
        // popup's edges.
        BubbleLayout(
            modifier = Modifier
                .padding(horizontal = horizontalPadding) // move the container to have padding horizontal
                .background(color = backgroundColor, shape = shape),
            alignment = position.alignment,
            arrowHeight = arrowHeight,
            arrowPositionX = arrowPositionX.value,
            content = { content() }
        )
    }
}

fun calculateTooltipPopupPosition(
    view: View,
    coordinates: LayoutCoordinates?
): TooltipPopupPosition {
    // With no coordinates the default position is returned.
    if (coordinates == null) return TooltipPopupPosition()

    val displayFrame = Rect()
    view.getWindowVisibleDisplayFrame(displayFrame)

    val globalCoordinates = coordinates.boundsInWindow()
    // Picks the side with room: true when the space above the anchor is smaller than the space
    // below it. Example: frame 0..2000, anchor top 300, height 100, so
    // 300 < 1600 and the tooltip goes below the anchor with its arrow on top.
    val isBottomCenter = (globalCoordinates.top - displayFrame.top) < (displayFrame.bottom - globalCoordinates.bottom)
    val screenCenterPositionX = displayFrame.centerX()
    val centerPositionX = globalCoordinates.right - (globalCoordinates.right - globalCoordinates.left) / 2f
    // The anchor centre measured from the screen centre. Example: anchor 100..300 gives centre
    // 200, frame centerX 540 gives -340, which moves the centre-aligned popup left.
    val centerPositionXXX = centerPositionX - screenCenterPositionX

    return if (isBottomCenter) {
        TooltipPopupPosition(
            offset = IntOffset(
                x = centerPositionXXX.toInt(),
                y = coordinates.size.height
            ),
            alignment = TooltipAlignment.TopCenter,
            centerPositionX = centerPositionX
        )
    } else {
        TooltipPopupPosition(
            offset = IntOffset(
                x = (centerPositionXXX.toInt()),
                y = (-coordinates.size.height)
            ),
            alignment = TooltipAlignment.BottomCenter,
            centerPositionX = centerPositionX
        )
    }
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    // The remembered interaction source survives recomposition. A null indication removes the
    // ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * Shows [content] in a tooltip bubble while [showPopup] is true, with no anchor of its own: the
 * bubble sits at the top of the host when [topAlignment] is true, otherwise at the bottom.
 */
@Composable
fun TooltipPopup(
    onDismissRequest: (() -> Unit)?,
    showPopup: Boolean,
    topAlignment: Boolean,
    content: @Composable () -> Unit
) {
    if (showPopup) {
        TooltipPopup(
            position = TooltipPopupPosition(
                alignment = if (topAlignment) TooltipAlignment.TopCenter else TooltipAlignment.BottomCenter
            ),
            onDismissRequest = onDismissRequest,
            content = content
        )
    }
}
